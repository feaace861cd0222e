/*
 * Logs masked card details from recognized text, walking every line of every block. A line of
 * exactly four elements is logged as a card number. Any line containing a slash is logged as a
 * validity date, with every digit replaced by a star.
 */
package app.scanner

import com.google.mlkit.vision.text.Text
import java.util.Collections
import logging.Logger2
import text.TextNormalizer

object CardTextLogger : (Text) -> Unit {

    override fun invoke(recognizedText: Text) {
        for (block in Collections.unmodifiableList(recognizedText.textBlocks)) {
            val lines = synchronized(block) { block.lines }
            for (line in lines) {
                val elements = synchronized(line) { line.elements }
                if (elements.size == 4) {
                    // For example, "1234 5678 9012 3456" is 19 characters long, so it is logged as
                    // fifteen stars followed by 3456.
                    val cardNumber = TextNormalizer.substituteLookalikes(line.text)
                    Logger2.tag("!!!")
                    // only the last four characters of the card number reach the log
                    Logger2.logInfo("CARD NUMBE IS " + cardNumber.takeLast(4).padStart(cardNumber.length, '*'))
                }
                // This is not an else, so a four-element line that contains a slash is logged by
                // both checks.
                if (line.text.contains("/")) {
                    val validity = TextNormalizer.substituteLookalikes(line.text)
                    Logger2.tag("!!!")
                    Logger2.logInfo("CARD VALIDITY IS " + validity.replace(Regex("\\d"), "*"))
                }
            }
        }
    }
}
