/*
 * Runnable posted on the player view that refreshes the progress display once.
 */
package app.player

class ProgressTicker(
    private val handler: PlayerHandler
) : Runnable {
    override fun run() {
        handler.updateProgress()
    }
}
