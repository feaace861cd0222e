/*
 * A dialog whose title, message, button labels, image and button shadow all come from its
 * arguments bundle, each view hidden when its value is absent. Builder writes that bundle and
 * hands the click callbacks straight to the fragment, where setupListeners routes each button's
 * throttled click to them with the dialog and the clicked view.
 */
package app.dialog

import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.auth2.BindingDialogFragment
import app.extensions.setThrottledClick
import org.valnovik.app.databinding.DialogFlexBinding

class FlexDialogFragment : BindingDialogFragment<DialogFlexBinding>() {

    /**
     * Each value is read from arguments once, on first use; a missing key or missing bundle yields
     * null, which later hides the matching view.
     */
    private val title by lazy { arguments?.getString("KEY_TITLE") }
    private val message by lazy { arguments?.getString("KEY_MESSAGE") }
    private val positiveText by lazy { arguments?.getString("KEY_ACTION_POSITIVE_TEXT") }
    private val negativeText by lazy { arguments?.getString("KEY_ACTION_NEGATIVE_TEXT") }
    /**
     * 0 stands for no image; a null stored by Builder when imageResId is unset also reads back as
     * 0.
     */
    private val imageResId by lazy { arguments?.getInt("KEY_IMAGE_DRAWABLE_ID", 0) ?: 0 }

    /**
     * Holds a color resource id, not a color value, since setupView resolves it through
     * ContextCompat.getColor.
     */
    private val positiveShadowColor by lazy {
        arguments?.getInt("KEY_POSITIVE_SHADOW_COLOR", 0) ?: 0
    }

    /**
     * Plain properties rather than bundle entries, so they hold only what Builder or the caller
     * assigns to this instance.
     */
    var onPositiveClick: ((DialogFragment, View) -> Unit)? = null
    var onNegativeClick: ((DialogFragment, View) -> Unit)? = null

    public override fun setupListeners() {
        setThrottledClick(binding.action) { onPositiveClick?.invoke(this, binding.action) }
        setThrottledClick(binding.actionNegative) { onNegativeClick?.invoke(this, binding.actionNegative) }
    }

    public override fun setupView() {
        if (imageResId != 0) {
            binding.emoji.setImageResource(imageResId)
        }

        binding.header.text = title
        binding.body.text = message
        // setText is given empty text instead of null when no label exists; the button is hidden
        // below in that case anyway.
        binding.action.setText(positiveText ?: "")
        binding.actionNegative.text = negativeText

        binding.header.visibility = if (title != null) View.VISIBLE else View.GONE
        binding.body.visibility = if (message != null) View.VISIBLE else View.GONE
        binding.action.visibility = if (positiveText != null) View.VISIBLE else View.GONE
        binding.actionNegative.visibility = if (negativeText != null) View.VISIBLE else View.GONE
        binding.emoji.visibility = if (imageResId == 0) View.GONE else View.VISIBLE

        // outlineSpotShadowColor exists only from Android P, and 0 means no shadow color was
        // supplied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && positiveShadowColor != 0) {
            binding.action.outlineSpotShadowColor =
                ContextCompat.getColor(requireContext(), positiveShadowColor)
        }
    }

    override fun emptyBackground() = true

    override fun wrapWidth() = true

    class Builder {
        var title: String? = null
        var message: String? = null
        var positiveText: String? = null
        var negativeText: String? = null
        var imageResId: Int? = null

        var onPositiveClick: ((DialogFragment, View) -> Unit)? = null
        var onNegativeClick: ((DialogFragment, View) -> Unit)? = null

        fun build(): FlexDialogFragment {
            return FlexDialogFragment().apply {
                // Every key is written even when its value is null; the shadow color key is always
                // null here, so positiveShadowColor reads 0 and the Android P branch is skipped.
                arguments = bundleOf(
                    "KEY_TITLE" to this@Builder.title,
                    "KEY_MESSAGE" to this@Builder.message,
                    "KEY_ACTION_POSITIVE_TEXT" to this@Builder.positiveText,
                    "KEY_ACTION_NEGATIVE_TEXT" to this@Builder.negativeText,
                    "KEY_IMAGE_DRAWABLE_ID" to this@Builder.imageResId,
                    "KEY_POSITIVE_SHADOW_COLOR" to null
                )

                onPositiveClick = this@Builder.onPositiveClick
                onNegativeClick = this@Builder.onNegativeClick
            }
        }
    }
}
