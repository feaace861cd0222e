/*
 * A single cell of a code-entry display: a frame holding a centered text view and, optionally, a
 * bottom indicator strip, configured from OtpView styled attributes. The constructor reads every
 * color, size, margin and background once, then builds the children. Afterward setText shows a
 * digit or, when masking, swaps a filled or empty background on the text view, and setViewState
 * recolors the indicator and the frame background. The background, color and mask fields are
 * public vars, so changes to them apply on the next setText or setViewState call.
 */
package app.otp2

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.extensions.dpToPx
import mobi.foo.zain.R

class OtpView2(context: Context, attributeSet: AttributeSet?): FrameLayout(context, attributeSet) {

    /**
     * Set in init, so non-null afterward, though callers still see a nullable type.
     */
    var textView: TextView? = null
    /**
     * Stays null unless otpIndicator is true; setViewState's indicator color calls then do
     * nothing.
     */
    var indicatorView: View? = null

    /**
     * When true, setText hides the digit and only toggles the text view background.
     */
    var maskInput = false

    var filledBackground: Int = 0
    var emptyBackground: Int = 0
    /**
     * Drawable resource ids for setViewState; each falls back to otpBackground's id when its own
     * attribute is absent.
     */
    var activeBackground: Int = 0
    var alertBackground: Int = 0
    var lightBackground: Int = 0
    var primaryBackground: Int = 0

    /**
     * Colors for the indicator strip, one per setViewState state.
     */
    var activeColor: Int = 0
    var alertColor: Int = 0
    var lightColor: Int = 0
    var primaryColor: Int = 0

    init {

        // attributes of the OtpView styleable
        val a = context.obtainStyledAttributes(attributeSet, R.styleable.OtpView)

        // Pixel defaults: 2dp for indicator height, 24dp for text size.
        val strokeWidth = context.dpToPx(2)
        val textSize = context.dpToPx(24)

        val textColor = a.getColor(
            R.styleable.OtpView_otpTextColor,
            ResourcesCompat.getColor(context.resources, R.color.black, null)
        )
        val indicatorHeight = a.getDimension(
            R.styleable.OtpView_otpIndicatorHeight,
            strokeWidth
        )
        // A nonzero value here overrides all four per-side margins below.
        val indicatorMarginAll = a.getDimension(
            R.styleable.OtpView_otpIndicatorMargin,
            0F
        )
        // Per-side defaults are 2 raw pixels, not dp.
        var indicatorMarginStart = a.getDimension(
            R.styleable.OtpView_otpIndicatorMarginStart,
            2F
        )
        var indicatorMarginBottom = a.getDimension(
            R.styleable.OtpView_otpIndicatorMarginBottom,
            2F
        )
        var indicatorMarginEnd = a.getDimension(
            R.styleable.OtpView_otpIndicatorMarginEnd,
            2F
        )
        var indicatorMarginTop = a.getDimension(
            R.styleable.OtpView_otpIndicatorMarginTop,
            2F
        )

        maskInput = a.getBoolean(
            R.styleable.OtpView_otpMaskInput,
            false
        )
        filledBackground = a.getResourceId(
            R.styleable.OtpView_otpFilledBackground,
            R.drawable.bg_otp_pin
        )
        // transparent resolves to 0, which clears the background when used as a resource
        emptyBackground = ResourcesCompat.getColor(context.resources, android.R.color.transparent, null)

        val indicator = a.getBoolean(
            R.styleable.OtpView_otpIndicator,
            false
        )
        val textSizeFromAttr = a.getDimension(
            R.styleable.OtpView_otpTextSize,
            textSize
        )
        // Read as a string and passed to Typeface.create as a family name, not loaded as a font
        // resource.
        val fontResId = a.getString(
            R.styleable.OtpView_otpFont
        )

        // Same transparent fallback as emptyBackground, so with otpBackground unset all four state
        // backgrounds inherit it.
        val defaultStateBackground = a.getResourceId(
            R.styleable.OtpView_otpBackground,
            ResourcesCompat.getColor(context.resources, android.R.color.transparent, null)
        )

        primaryBackground = a.getResourceId(
            R.styleable.OtpView_otpPrimaryBackground,
            defaultStateBackground
        )
        lightBackground = a.getResourceId(
            R.styleable.OtpView_otpLightBackground,
            defaultStateBackground
        )
        activeBackground = a.getResourceId(
            R.styleable.OtpView_otpActiveBackground,
            defaultStateBackground
        )
        alertBackground = a.getResourceId(
            R.styleable.OtpView_otpAlertBackground,
            defaultStateBackground
        )

        primaryColor = a.getColor(
            R.styleable.OtpView_otpPrimaryColor,
            ResourcesCompat.getColor(context.resources, R.color.black, null)
        )
        lightColor = a.getColor(
            R.styleable.OtpView_otpLightColor,
            ResourcesCompat.getColor(context.resources, R.color.g_light, null)
        )
        alertColor = a.getColor(
            R.styleable.OtpView_otpAlertColor,
            ResourcesCompat.getColor(context.resources, R.color.alert, null)
        )
        activeColor = a.getColor(
            R.styleable.OtpView_otpActiveColor,
            ResourcesCompat.getColor(context.resources, R.color.black, null)
        )

        // Starting look is the default background; setViewState replaces it later.
        setBackgroundResource(defaultStateBackground)

        val txtLayoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        txtLayoutParams.gravity = Gravity.CENTER
        textView = TextView(context)
        textView?.gravity = Gravity.CENTER
        // A font failure is only logged, and the text view keeps its default typeface.
        if (fontResId != null) {
            try {
                textView?.typeface = Typeface.create(fontResId, Typeface.NORMAL)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        textView?.setTextColor(textColor)
        // getDimension already returns pixels, so the size is set in PX units to avoid scaling it
        // a second time.
        textView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeFromAttr)
        this.addView(textView, txtLayoutParams)

        // Strip of indicatorHeight pixels along the bottom edge, added after the text so it draws
        // on top of it.
        if (indicator) {
            val indicatorLayoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                indicatorHeight.toInt()
            )
            indicatorLayoutParams.gravity = Gravity.BOTTOM
            // Example: otpIndicatorMargin 6px makes all four margins 6 even when per-side
            // attributes are set; 0 keeps the per-side values.
            if (indicatorMarginAll != 0F) {
                indicatorMarginStart = indicatorMarginAll
                indicatorMarginEnd = indicatorMarginAll
                indicatorMarginBottom = indicatorMarginAll
                indicatorMarginTop = indicatorMarginAll
            }
            indicatorLayoutParams.leftMargin = indicatorMarginStart.toInt()
            indicatorLayoutParams.rightMargin = indicatorMarginEnd.toInt()
            indicatorLayoutParams.bottomMargin = indicatorMarginBottom.toInt()
            indicatorLayoutParams.topMargin = indicatorMarginTop.toInt()
            // The strip has no color until setViewState runs.
            indicatorView = View(context)
            this.addView(indicatorView, indicatorLayoutParams)
        }

        // Recycled only after every attribute is read; the array must not be touched afterward.
        a.recycle()
    }

    /**
     * Unmasked, shows value as is and leaves the background alone; masked, clears the text, e.g.
     * "5" gives filledBackground and "" gives emptyBackground.
     */
    fun setText(value: String) {
        if (!maskInput) {
            textView?.text = value
        } else {
            textView?.text = ""
            if (value == "") {
                textView?.setBackgroundResource(emptyBackground)
            } else {
                textView?.setBackgroundResource(filledBackground)
            }
        }
    }

    /**
     * Codes: 1 primary, 2 active, -1 alert, 0 light; any other number changes nothing. Each case
     * sets the indicator color and the frame's own background.
     */
    fun setViewState(state: Int) {
        when(state) {
            1 -> {
                indicatorView?.setBackgroundColor(primaryColor)
                setBackgroundResource(primaryBackground)
            }
            2 -> {
                indicatorView?.setBackgroundColor(activeColor)
                setBackgroundResource(activeBackground)
            }
            -1 -> {
                indicatorView?.setBackgroundColor(alertColor)
                setBackgroundResource(alertBackground)
            }
            0 -> {
                indicatorView?.setBackgroundColor(lightColor)
                setBackgroundResource(lightBackground)
            }
        }
    }

}
