/*
 * Builds a wrap-sized single-choice dialog from its arguments: a title, and a serializable list of
 * strings shown as radio buttons. The button whose text matches the value stored in shared
 * preferences starts checked. Each later check goes to RadioSelectionListener, which saves that
 * button's tag. OK dismisses the dialog through SelectorDismissListener, and onDismissCallback
 * runs after any dismissal.
 */
package dialogs

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import com.selroza.testingmanagersdk.databinding.DialogSelectorBinding
import dialog2.BaseBindingDialogFragment
import dialog2.DialogSize
import mobi.foo.zain.R

class SelectorDialogFragment : BaseBindingDialogFragment<DialogSelectorBinding>() {
    companion object {
        const val NO_SELECTION = 0
        const val DIALOG_TITLE = "DIALOG_TITLE"
        const val DIALOG_LIST = "DIALOG_LIST"
        const val DIALOG_SELECTOR_PREF = "DIALOG_SELECTOR_PREF"
    }

    override fun getDialogSize() = DialogSize.WRAP
    /**
     * Invoked from onDismiss, whatever closed the dialog.
     */
    var onDismissCallback: Function0<Unit> = NoOpDismissCallback

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogSelectorBinding =
        DialogSelectorInflater

    override fun setupView() {
        // With no arguments, no buttons are built and the title stays as inflated.
        arguments?.let {
            val title = it.getString(DIALOG_TITLE)
            @Suppress("UNCHECKED_CAST")
            val list = it.getSerializable(DIALOG_LIST) as List<String>
            // Reads the saved selection, or the given default when nothing has been stored.
            val pref = requireContext()
                .getSharedPreferences(
                    "TESTING_MANAGER_PREFERENCES", Context.MODE_PRIVATE
                )!!.getString(
                    "DIALOG_SELECTOR_PREF", ""
                ) as String
            // Create a radio button for each item in the list.
            if (list.isNotEmpty()) {
                list.forEach {
                    val rdo = RadioButton(requireContext()).apply {
                        text = it
                        // The tag equals the text, so the listener saves the visible item string.
                        tag = it
                    }
                    binding.group.addView(rdo)
                }
                // Check the button that matches the stored selection.
                for (i in 0..list.size - 1) {
                    (binding.group.getChildAt(i) as RadioButton).let {
                        // This relies on child i being the button created for item i, as added
                        // above in list order.
                        if (it.text == pref) {
                            it.isChecked = true
                        }
                    }
                }
            }

            binding.title.text = title
        }
    }

    override fun setupListeners() {
        binding.actionOk
            .setOnClickListener(
                SelectorDismissListener(
                    this
                )
            )
        // Set a listener for radio button clicks.
        binding.group.setOnCheckedChangeListener(
            RadioSelectionListener(
                this
            )
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal has finished, so callers can read the updated preference.
        onDismissCallback.invoke()
    }

    object DialogSelectorInflater :
        Function3<LayoutInflater, ViewGroup?, Boolean, DialogSelectorBinding> {
        override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attachToRoot: Boolean) =
            DialogSelectorBinding.bind(
                inflater.inflate(
                    R.layout.dialog_selector,
                    group,
                    false
                )
                    .also {
                        if (attachToRoot) {
                            // A null group throws here when attachToRoot is true.
                            group!!.addView(it)
                        }
                    }
            )
    }

    /**
     * Default dismiss callback, so onDismiss can always invoke it without a null check.
     */
    object NoOpDismissCallback : Function0<Unit> {
        override fun invoke() {
            // no-op.
        }
    }

}
