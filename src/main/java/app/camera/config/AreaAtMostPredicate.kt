/*
 * Accepts a frame size whose width times height is at most the target's; for example, 640x480
 * (307200) passes against 1280x720 (921600).
 */
package app.camera.config

import app.size.FrameSize

class AreaAtMostPredicate(private val target: FrameSize) : (FrameSize) -> Boolean {
    override fun invoke(frameSize: FrameSize): Boolean {
        val targetArea = target.height * target.width
        val compareArea = frameSize.height * frameSize.width
        return compareArea <= targetArea
    }
}
