/*
 * Selects how BaseBindingDialogFragment sizes its dialog window.
 */
package dialog2

enum class DialogSize {
    WRAP,
    FULL
}
