package dialogs

import android.widget.RadioButton
import android.widget.RadioGroup
import prefs.PreferenceHelper

/**
 * Listener that stores the tag of the checked radio button in the preferences.
 */
class RadioSelectionListener(private val owner: SelectorDialogFragment) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(
        group: RadioGroup,
        checkedId: Int
    ) {
        // Expects checkedId to name a button inside group. The stored value is that button's tag,
        // which setupView sets to the item text.
        val rdo = group.findViewById<RadioButton>(checkedId)
        PreferenceHelper.putValue(
            PreferenceHelper.getPreferences(owner.requireContext()),
            SelectorDialogFragment.DIALOG_SELECTOR_PREF,
            rdo.tag
        )
    }
}
