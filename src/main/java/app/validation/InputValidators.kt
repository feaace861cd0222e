/*
 * Holds regex patterns and small checks for phone numbers, passwords, names and expiry input, plus
 * helpers for phone formatting, TextInputLayout errors and HTML detection. The phone checks build
 * on each other: isValidMobilePrefix first requires isValidPhoneNumber. That check accepts either
 * an 11-digit number starting with 0 or a 10-digit number starting with 1 to 9.
 */
package app.validation

import com.google.android.material.textfield.TextInputLayout
import java.util.regex.Pattern

object InputValidators {

    val LOCAL_PHONE_PATTERN: Pattern = Pattern.compile("^(0)([0-9]{10})$")
    val PHONE_NO_ZERO_PATTERN: Pattern = Pattern.compile("^([1-9])([0-9]{9})$")
    val EXPIRY_DATE_PATTERN: Pattern = Pattern.compile("^(0[1-9]|1[0-2])/?([0-9]{2})$")

    /** Word characters, whitespace and ".@#$%^&+=-", at least 8 of them. */
    val PASSWORD_PATTERN: Pattern = Pattern.compile("^[\\w.@#$%^&+=\\-\\s]{8,}$")
    private val PASSWORD_LENGTH_PATTERN: Pattern = Pattern.compile("^.{8,}$")
    val NAME_PATTERN: Pattern = Pattern.compile("([\\p{L} .'-]).{1,25}$")

    val HAS_DIGIT_PATTERN: Pattern = Pattern.compile(".*\\d.*")
    val HAS_UPPERCASE_PATTERN: Pattern = Pattern.compile("(?=.*[A-Z])")
    val HAS_LOWERCASE_PATTERN: Pattern = Pattern.compile("(?=.*[a-z])")


    /**
     * replace drops every occurrence, not only the prefix; for example "+964 770-123-4567" becomes
     * "7701234567".
     */
    fun normalizeIraqiNumber(raw: String?): String {
        if (raw == null) return ""
        var num = raw.replace("-", "").replace(" ", "")
        if (num.startsWith("+964")) {
            num = num.replace("+964", "")
        } else if (num.startsWith("00964")) {
            num = num.replace("00964", "")
        }
        return num
    }

    fun passwordsMatch(pwd: String, pwdConfirm: String): Boolean {
        return pwd == pwdConfirm
    }

    fun isPositiveNumber(number: String?): Boolean {
        // Non-numeric or overflowing text parses to null, which is treated as 0, so "abc" and "0"
        // both give false.
        return !number.isNullOrEmpty() && (number.toLongOrNull() ?: 0L) > 0
    }

    fun isValidPassword(password: String?): Boolean {
        password ?: return false
        // find still tests the whole string because the pattern is anchored with ^ and $.
        return PASSWORD_PATTERN.matcher(password).find()
    }

    fun isValidMobilePrefix(phone: String?): Boolean {
        if (phone == null) return false

        // The prefix checks use the raw string, so spaces that isValidPhoneNumber ignores still
        // count here: "07812345678" passes, but " 07812345678" does not.
        var result = isValidPhoneNumber(phone)
        if (!result) return false;

        // if has 0
        result = phone.startsWith("078") || phone.startsWith("079")

        // if has not 0
        if (!result) {
            result = phone.startsWith("78") || phone.startsWith("79")
        }

        return result
    }

    fun isValidPhoneNumber(phone: String): Boolean {
        if (phone.isEmpty()) return false
        val phoneNo = phone.replace(" ", "")
        return LOCAL_PHONE_PATTERN.matcher(phoneNo).find() || PHONE_NO_ZERO_PATTERN.matcher(
            phoneNo
        ).find()
    }


    fun clearError(textInputLayout: TextInputLayout) {
        textInputLayout.error = ""
    }

    /**
     * Spaces are removed first and only one leading zero is dropped: "0 0781" becomes "0781".
     */
    fun stripLeadingZero(number: String): String {
        if (number.isEmpty()) {
            return ""
        }
        val number2 = number.replace(" ", "")
        return if (number2.startsWith("0")) {
            number2.substring(1)
        } else number2
    }

    /** True when the text holds an HTML tag such as <b> or </p>. */
    fun containsHtml(text: String?): Boolean = text != null && Regex("<[a-zA-Z/][^>]*>").containsMatchIn(text)
}
