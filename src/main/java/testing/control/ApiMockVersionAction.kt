/*
 * Stores trimmed mock version text through the dialog's manager, and is skipped when the manager
 * is null.
 */
package testing.control

class ApiMockVersionAction(private val fragment: TestingControlDialog) : (String) -> Unit {
    override fun invoke(text: String) {
        fragment.testingManager?.setApiMockVersion(text.trim())
    }

}
