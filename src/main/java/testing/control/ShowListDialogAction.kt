/*
 * When the selector toggle is checked, shows a non-cancelable selector dialog built from the
 * dialog's selector label and options. Dismissing that dialog runs the control dialog's
 * selectorAction through ControlFragmentCallback.
 */
package testing.control

import androidx.core.os.bundleOf
import com.selroza.testingmanagersdk.databinding.FragmentTestingManagerControlBinding
import dialogs.SelectorDialogFragment

class ShowListDialogAction(private val binding: FragmentTestingManagerControlBinding,
private val fragment: TestingControlDialog) : ()->Unit {
    override fun invoke() {
        // Does nothing while the toggle is unchecked.
        if (binding.toggleSelector.isChecked) {
            // Returns quietly if the fragment is detached.
            val activity = fragment.activity ?: return
            val callback = ControlFragmentCallback(fragment)
            val dialog = SelectorDialogFragment()
            dialog.onDismissCallback = callback
            // Back presses and taps outside the dialog cannot cancel it.
            dialog.isCancelable = false
            // Keys must match what SelectorDialogFragment reads from its arguments.
            dialog.arguments = bundleOf(
                    "DIALOG_TITLE" to fragment.selectorLabel,
                    "DIALOG_LIST" to fragment.selectorOptions
            )
            dialog.show(activity.supportFragmentManager, "javaClass")
        }
    }
}
