/*
 * CardNumberFilter strips everything but digits from recognised text and hands on at most the
 * first sixteen. Text with fewer digits, such as 12 34, is handed on whole.
 */
package app.scanner

import com.google.mlkit.vision.text.Text
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CardNumberFilterTest {
    @Test
    fun recognisedTextKeepsItsFirstSixteenDigits() {
        val codes = mutableListOf<String>()
        val filter = CardNumberFilter { codes += it }
        filter(Text("4111 1111-1111 1111 22\nA1", emptyList<Text.TextBlock>()))
        filter(Text("12 34", emptyList<Text.TextBlock>()))
        assertEquals(listOf("4111111111111111", "1234"), codes)
    }
}
