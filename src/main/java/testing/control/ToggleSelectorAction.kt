/*
 * Persists the selector toggle state in preferences under TOGGLE_SELECTOR_STATE, then runs the
 * dialog's selectorAction.
 */
package testing.control

class ToggleSelectorAction(private val fragment: TestingControlDialog) : (Boolean) -> Unit {
    override fun invoke(state: Boolean) {
        // requireContext throws if the fragment is not attached.
        prefs.PreferenceHelper.putValue(
            prefs.PreferenceHelper.getPreferences(fragment.requireContext()),
            "TOGGLE_SELECTOR_STATE", state
        )
        fragment.selectorAction.invoke()
    }

}
