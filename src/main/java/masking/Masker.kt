/*
 * Builds a masked string by walking the mask once while taking characters from the input. A
 * placeholder takes the next letter or digit and skips other input. A literal mask character is
 * copied, and it also consumes the input character when the input already holds that literal at
 * that spot. The result holds the masked text, the placed characters alone, a cursor position
 * taken from the input's current Selection, and whether the mask is fully filled.
 */
package masking

import android.text.Selection
import kotlin.math.max
import kotlin.math.min
import masking.CharIteratorUtils.nextCharOrNull

internal class Masker(private val mask: CardMaskFormatter) {

    fun applyMask(text: CharSequence, action: MaskAction): MaskResult {
        val input = text.iterator()

        val masked = StringBuilder()
        val value = StringBuilder()

        var char: Char? = input.nextCharOrNull()
        val remaining = mask.mask.toCharArray()


        main@
        for (maskChar in remaining) {
            when {
                // A literal that matches the current input character goes to the else branch,
                // which copies it and consumes that character, and every other case lands here.
                char == null || maskChar != char || maskChar == mask.placeholder -> {
                    if (maskChar == mask.placeholder) {
                        char =
                            char?.let {
                                var next = it
                                // Non-alphanumeric input, such as typed spaces, is skipped until a
                                // letter or digit turns up, and if none remains the char becomes
                                // null.
                                while (input.hasNext() && !next.isLetterOrDigit()) {
                                    next = input.nextChar()
                                }
                                if (next.isLetterOrDigit()) next else null
                            }

                        if (char == null) {
                            // In NORMAL mode the output stops at the first unfilled placeholder,
                            // while PERSISTENT mode shows the placeholder itself.
                            when (mask.mode) {
                                MaskMode.NORMAL -> {
                                    break@main
                                }
                                MaskMode.PERSISTENT -> {
                                    masked.append(maskChar)
                                }
                            }
                        } else {
                            masked.append(char)
                            value.append(char)
                            char = input.nextCharOrNull()
                        }
                    } else {
                        // With mask "___ ___", the input "123" gives "123 " on insert but "123" on
                        // delete, so deleting never brings the separator back.
                        if (char == null && mask.mode == MaskMode.NORMAL && action == MaskAction.DELETE) {
                            break@main
                        }
                        masked.append(maskChar)
                    }
                }
                else -> {
                    masked.append(maskChar)
                    char = input.nextCharOrNull()
                }
            }
        }


        var maskResult = masked.toString()
        var newValue = value.toString()
        // The result counts as empty when only literals ahead of the first placeholder were
        // emitted.
        val isEmpty = mask.mode != MaskMode.PERSISTENT && mask.mask.startsWith(maskResult)

        if (isEmpty) {
            maskResult = masked.clear().toString()
            newValue = value.clear().toString()
        }

        val start = when {
            maskResult.isEmpty() -> 0
            action == MaskAction.DELETE -> {
                val oldSel = Selection.getSelectionStart(text)
                if (mask.mode == MaskMode.PERSISTENT) {
                    // Keep the cursor from moving before the first placeholder
                    oldSel.coerceAtLeast(mask.mask.indexOf(mask.placeholder))
                } else {
                    oldSel
                }
            }
            else -> {
                val oldSel = Selection.getSelectionStart(text)
                val maskLength = maskResult.length
                // For mask "___ ___" with "1234" typed and the cursor at 4, the placeholder search
                // gives 4, the result "123 4" has '4' there while the input has nothing, so the
                // cursor moves to 5. The clamp keeps it between 4 and 5.
                var newSel = mask.mask.indexOf(mask.placeholder, oldSel)
                val nextChar = maskResult.getOrNull(newSel)
                if (text.getOrNull(oldSel) != nextChar && nextChar != mask.placeholder) {
                    newSel += 1
                }
                newSel.coerceIn(
                    minimumValue = min(oldSel, maskLength),
                    maximumValue = max(oldSel, maskLength),
                )
            }
        }

        // The mask is done only when the result spans the whole mask with no placeholder left,
        // which in PERSISTENT mode means every slot got input.
        val complete = maskResult.length == mask.mask.length && maskResult.none { ch ->
            ch == mask.placeholder
        }

        return MaskResult(
            selection = start,
            masked = maskResult,
            unMasked = newValue,
            isDone = complete,
        )
    }
}
