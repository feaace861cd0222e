/*
 * Stores trimmed base URL text through the dialog's manager, and is skipped when the manager is
 * null.
 */
package testing.control

class BaseUrlTextAction(private val fragment: TestingControlDialog) : (String) -> Unit {
    override fun invoke(text: String) {
        fragment.testingManager?.setBaseURL(text.trim())
    }

}
