/*
 * A bitmap callback that takes the cropped bitmap and ignores it.
 */
package app.cardscanner

import android.graphics.Bitmap

object NoOpBitmapConsumer : Function1<Bitmap, Unit> {
    override fun invoke(cropped: Bitmap) {
        // no op
    }
}
