package app.scanner

class CardNumberFilter(private val callback: (String) -> Unit) :
    (a5.a_2) -> Unit {

    override fun invoke(rawValue: a5.a_2) {
        val inputString = rawValue.b
        val stringBuilder = StringBuilder()

        for (char in inputString) {
            if (Character.isDigit(char)) {
                stringBuilder.append(char)
            }
        }

        val result = stringBuilder.toString()
        // Digits only, capped at 16. "4111 1111 1111 1111 22" gives 16 digits; shorter results
        // pass unchanged.
        callback(if (result.length > 16) result.substring(0, 16) else result)
    }

}
