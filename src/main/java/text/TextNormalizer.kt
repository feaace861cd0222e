/*
 * Replaces letters and symbols that resemble digits with those digits, in sequence; for example,
 * "lOB" becomes "108".
 */
package text

object TextNormalizer {

    @JvmStatic
    fun substituteLookalikes(input: String): String =
        input.replace("L", "6")
            .replace("D", "0")
            .replace("O", "0")
            .replace("B", "8")
            .replace("b", "6")
            .replace("?", "2")
            .replace("]", "1")
            .replace("l", "1")
}
