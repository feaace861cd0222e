/*
 * An input filter that drops surrogate characters from newly typed text.
 */
package app.extensions

import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned

// Removes surrogate characters from the typed text.
class NoSurrogateFilter : InputFilter {
  override fun filter(
    source: CharSequence,
    start: Int,
    end: Int,
    dest: Spanned,
    dstart: Int,
    dend: Int
  ): CharSequence? {
    for (i in 0..dstart - 1) {
      Character.getType(dest[i])
    }
    // The copy is made only at the first surrogate, so input without surrogates returns null and
    // Android keeps it unchanged.
    var modified: SpannableStringBuilder? = null
    var offset = 0
    // offset tracks the position in the copy. For "a", H, L, "b" the first surrogate H copies the
    // input and deletes at offset 1. L then sits at 1 and is also deleted there, leaving "ab".
    for (i in start..end - 1) {
      if (Character.SURROGATE.toInt() != Character.getType(source[i])) {
        ++offset
      } else {
        if (modified == null) {
          modified = SpannableStringBuilder(source, start, end)
          offset = i - start
        }
        modified.delete(offset, offset + 1)
      }
    }
    for (i in dend..dest.length - 1) {
      Character.getType(dest[i])
    }
    return modified
  }
}
