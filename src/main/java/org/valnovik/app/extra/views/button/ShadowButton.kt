/*
 * A CardView that wraps an inflated button and reads its enabled state, text and icon from XML
 * attributes when it is built. The enabled state drives the inner button, and it also sets the
 * card's shadow color and elevation. While the view is attached to a window, it listens to
 * FlexStatusHolder and swaps the button background and shadow color based on the reported
 * FlexStatus. Detaching removes the listener, so the holder stops calling a view that is off
 * screen.
 */
package org.valnovik.app.extra.views.button

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import app.flex2.FlexStatusHolder
import mobi.foo.zain.R
import org.valnovik.app.databinding.ShadowButtonBinding
import org.valnovik.app.domain.models.auth.FlexStatus
import org.valnovik.app.ui.flex.OnFlexStatusChangedListener

class ShadowButton(context: Context, attrs: AttributeSet) : CardView(context, attrs), OnFlexStatusChangedListener {
    lateinit var binding: ShadowButtonBinding

    /**
     * Captured in init after inflation, so that setEnabled(true) can restore the card's XML
     * elevation after disabling has set it to 0.
     */
    private var defaultElevation = 0F

    init {
        binding = ShadowButtonBinding.inflate(LayoutInflater.from(context), this, true)
        defaultElevation = elevation
        attrs?.let {
            val a = context.obtainStyledAttributes(it, R.styleable.ShadowButton)
            // Attribute indices: 0 = enabled, 1 = text, 2 = icon
            val resId = a.getResourceId(1, 0)
            val text = a.getText(1)
            val isEnabled = a.getBoolean(0, true)
            val icon = a.getDrawable(2)
            setEnabled(isEnabled)
            icon?.let {
                binding.btn.icon = icon
            }
            // A string resource is preferred; if the lookup fails or no resource is given, the raw
            // attribute text is used instead.
            if (resId != 0) {
                try {
                    binding.btn.text = context.getString(resId)
                } catch (noFound: Resources.NotFoundException) {
                    binding.btn.text = text
                }
            } else {
                binding.btn.text = text
            }
            // Recycle only after every value has been read, because the TypedArray cannot be used
            // afterwards.
            a.recycle()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        FlexStatusHolder.addListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        FlexStatusHolder.removeListener(this)
    }

    override fun onFlexStatusChanged(status: FlexStatus) {
        when (status) {
            FlexStatus.MIGRATED, FlexStatus.MIGRATED_WITHOUT_OFFER -> {
                binding.btn.setBackgroundResource(R.drawable.state_contained_button_flex)
                // outlineSpotShadowColor exists only from API 28 (P), so older devices keep the
                // default shadow.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    outlineSpotShadowColor = context.getColor(R.color.gradient_3_2_a80)
                }
            }
            else -> {
                binding.btn.setBackgroundResource(R.drawable.state_contained_button)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // The shadow tint follows the inner button's enabled state and matches the
                    // color that setEnabled applies.
                    @ColorRes
                    val colorRes = if (binding.btn.isEnabled) R.color.primary else R.color.g_grey
                    outlineSpotShadowColor = context.getColor(colorRes)
                }
            }
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.btn.isEnabled = enabled
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            outlineSpotShadowColor = context.getColor(
                if (enabled) R.color.primary else R.color.g_grey
            )
            // Disabling drops the elevation to 0 so no shadow shows, and enabling restores the
            // value captured in init. Like the color, this happens only on API 28 and above.
            elevation = if (enabled) defaultElevation else 0f
        }
    }

    var text: CharSequence
        get() = binding.btn.text
        set(value) {
            binding.btn.text = value
        }

    fun setText(text: String) {
        binding.btn.text = text
    }

    fun setTextIcon(@DrawableRes iconRes: Int) {
        binding.btn.icon = ContextCompat.getDrawable(context, iconRes)
    }
}
