/*
 * A code-entry widget that lays a row of equal-width cells over a full-size input field and
 * mirrors every text change of that field into the cells. The constructor reads the code length,
 * caps the field to it, builds one cell per digit, wires the text watcher and draws the empty
 * state. setOTP goes through the same watcher by setting the field's text, and the listener hears
 * about every change and about full-length input.
 */
package org.valnovik.app.extra.views.otp

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.widget.doAfterTextChanged
import app.extensions.dpToPx
import app.otp2.OtpInputField
import app.otp2.OtpView2
import mobi.foo.zain.R

/**
 * A row of digit cells over a hidden number field that takes the typing. The cells read their look
 * from the same attributes.
 */
class OtpView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val input = OtpInputField(context)
    private val cells: List<OtpView2>
    private var listener: OTPListener? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.OtpView)
        // Without the attribute the length is 6. The same value sizes both the length filter and
        // the cell list, so they agree.
        val length = a.getInt(R.styleable.OtpView_otpLength, 6)
        a.recycle()
        input.filters = arrayOf(InputFilter.LengthFilter(length))
        addView(input, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val row = LinearLayout(context)
        cells = List(length) {
            OtpView2(context, attrs).also {
                // Width 0 with weight 1 gives each cell an equal share of the row's width.
                row.addView(it, LinearLayout.LayoutParams(0, context.dpToPx(48).toInt(), 1f))
            }
        }
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        input.doAfterTextChanged { text ->
            val otp = text?.toString().orEmpty()
            show(otp)
            listener?.onInteractionListener()
            // Completion fires on any change that leaves the text at full length and comes after
            // the interaction callback. Pasting all 6 digits at once fires it once.
            if (otp.length == length) listener?.onOTPComplete(otp)
        }
        show("")
    }

    fun setOtpListener(listener: OTPListener) {
        this.listener = listener
    }

    fun setOTP(otp: String) {
        input.setText(otp)
    }

    /** Filled cells are primary, the next one active, the rest light. */
    private fun show(otp: String) = cells.forEachIndexed { i, cell ->
        cell.setText(otp.getOrNull(i)?.toString().orEmpty())
        // With otp "12" and 6 cells, cells 0 and 1 get state 1, cell 2 gets state 2, and cells 3
        // to 5 get state 0.
        cell.setViewState(if (i < otp.length) 1 else if (i == otp.length) 2 else 0)
    }
}
