/*
 * Idle and Empty extend UiState<Nothing>, so, because R is covariant, they fit any UiState<R>.
 */
package app.state

sealed class UiState<out R> {
    object Idle : UiState<Nothing>()
    object Empty : UiState<Nothing>()
}
