/*
 * Reads an iterator's next character, giving null once nothing remains.
 */
package masking

import kotlin.collections.CharIterator

object CharIteratorUtils {

    internal fun CharIterator.nextCharOrNull(): Char? {
        if (this.hasNext()) {
            return this.nextChar()
        }

        return null
    }

}
