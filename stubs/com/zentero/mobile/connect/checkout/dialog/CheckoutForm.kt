// Stand-in for the payment gateway SDK's checkout form pieces: an input field with helper text and a validator,
// the date of birth parsing behind it, the payment info fragment base and the locale helper.
package com.zentero.mobile.connect.checkout.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zentero.mobile.connect.checkout.meta.CheckoutSettings
import com.zentero.mobile.connect.payment.PaymentParams
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CheckoutHelper {
    @JvmStatic
    fun getSystemLocale(context: Context): String = context.resources.configuration.locales[0].toString()
}

fun interface InputValidator {
    fun isValid(text: String): Boolean
}

open class InputLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    val editText = EditText(context)
    private val helper = TextView(context)
    private var validator: InputValidator? = null

    init {
        orientation = VERTICAL
        addView(editText)
        addView(helper)
    }

    fun setHint(hint: CharSequence?) {
        editText.hint = hint
    }

    fun setHelperText(text: CharSequence?) {
        helper.text = text
    }

    fun setInputValidator(validator: InputValidator) {
        this.validator = validator
    }

    /** Marks the field with its helper text when the validator rejects it. */
    fun validate(): Boolean {
        val valid = validator?.isValid(editText.text.toString()) ?: true
        editText.error = if (valid) null else helper.text
        return valid
    }
}

class DateOfBirthTextWatcher : TextWatcher {
    var date: Date? = null
        private set

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        date = parse(s.toString())
    }

    companion object {
        /** A date written dd.MM.yyyy, else null. */
        fun parse(text: String): Date? {
            val position = ParsePosition(0)
            val date = SimpleDateFormat("dd.MM.yyyy", Locale.US).apply { isLenient = false }.parse(text, position)
            return date?.takeIf { text.length == 10 && position.index == text.length }
        }
    }
}

object DateOfBirthValidators {
    @JvmStatic
    fun createDateOfBirthValidator() = InputValidator { DateOfBirthTextWatcher.parse(it)?.before(Date()) == true }
}

abstract class PaymentInfoFragment : Fragment() {
    @JvmField
    protected var checkoutSettings: CheckoutSettings? = null

    abstract fun getPaymentParams(): PaymentParams?
}
