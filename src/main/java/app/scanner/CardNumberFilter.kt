/*
 * Keeps only the digits of recognized text and passes at most the first 16 to the callback. For
 * example, "1234 5678 9012 3456 07/29" yields "1234567890123456", and text with no digits yields
 * an empty string.
 */
package app.scanner

import com.google.mlkit.vision.text.Text

class CardNumberFilter(private val callback: (String) -> Unit) :
    (Text) -> Unit {

    override fun invoke(rawValue: Text) {
        val inputString = rawValue.text
        val stringBuilder = StringBuilder()

        for (char in inputString) {
            if (Character.isDigit(char)) {
                stringBuilder.append(char)
            }
        }

        val result = stringBuilder.toString()
        callback(if (result.length > 16) result.substring(0, 16) else result)
    }

}
