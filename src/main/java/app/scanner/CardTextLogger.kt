package app.scanner

import java.util.Collections
import logging.Logger2
import text.TextNormalizer

object CardTextLogger : (a5.a_2) -> Unit {

    override fun invoke(recognizedText: a5.a_2) {
        for (block in Collections.unmodifiableList(recognizedText.a)) {
            // Reads the block's lines while holding the block's monitor.
            val lines = synchronized(block) { block.c }
            for (line in lines) {
                val elements = synchronized(line) { line.c }
                // A line with exactly four elements is taken as the card number, such as four
                // digit groups.
                if (elements.size == 4) {
                    val cardNumber = TextNormalizer.substituteLookalikes(line.a())
                    Logger2.tag("!!!")
                    // only the last four characters of the card number reach the log
                    Logger2.logInfo("CARD NUMBE IS " + cardNumber.takeLast(4).padStart(cardNumber.length, '*'))
                }
                if (line.a().contains("/")) {
                    val validity = TextNormalizer.substituteLookalikes(line.a())
                    Logger2.tag("!!!")
                    Logger2.logInfo("CARD VALIDITY IS " + validity.replace(Regex("\\d"), "*"))
                }
            }
        }
    }
}
