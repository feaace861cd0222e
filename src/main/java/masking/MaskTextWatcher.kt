/*
 * Reformats an editable field as the user types, using one of two card masks. onTextChanged masks
 * the new text and stores the MaskResult. afterTextChanged then replaces the whole field with that
 * text and sets the cursor, so the two callbacks must run in that order. The updating flag makes
 * both callbacks ignore the change caused by that replacement.
 */
package masking

import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.TextWatcher

open class MaskTextWatcher(longMask: CardMaskFormatter, shortMask: CardMaskFormatter) : TextWatcher {

    /**
     * The default masks differ only in the last group: eleven placeholders against ten.
     */
    constructor() : this(
        CardMaskFormatter(mask = "___ ___ _____", mode = MaskMode.NORMAL),
        CardMaskFormatter(mask = "___ ___ ____", mode = MaskMode.NORMAL)
    )

    private var updating = false
    private var lastResult: MaskResult? = null
    private val longMasker = Masker(longMask)
    private val shortMasker = Masker(shortMask)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (updating) return

        if (s.isNullOrEmpty()) {
            return
        }

        val action = when {
            // Only a pure removal counts as a delete, and a replacement of some characters by
            // others counts as an insert.
            before > 0 && count == 0 -> MaskAction.DELETE
            else -> MaskAction.INSERT
        }

        // Text that the shorter mask would cut short is masked with the longer mask; other text uses the shorter one.
        val shortResult = shortMasker.applyMask(s, action)
        lastResult = if (shortResult.masked.count { it.isLetterOrDigit() } < s.count { it.isLetterOrDigit() }) {
            longMasker.applyMask(s, action)
        } else {
            shortResult
        }
    }

    override fun afterTextChanged(text: Editable?) {
        if (updating || text.isNullOrEmpty()) return

        updating = true

        lastResult?.let { result ->
            val filters = text.filters

            // Filters are lifted during the replacement so they cannot alter or reject the masked
            // text, then restored.
            text.filters = emptyArray<InputFilter>()
            text.replace(0, text.length, result.masked)

            Selection.setSelection(text, result.selection)
            text.filters = filters
        }

        updating = false
    }

}

/** Masks the field with one mask, e.g. a card number or an expiry date. */
class MaskingTextWatcher(mask: CardMaskFormatter) : MaskTextWatcher(mask, mask)
