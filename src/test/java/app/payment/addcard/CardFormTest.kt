/*
 * Unit tests for the add-card input masks and for the card selector's ordering and parcel state.
 * typed attaches a MaskingTextWatcher to a real EditText and appends one character at a time, so
 * the mask is applied as a user types it rather than to pasted text. The selector test sorts by
 * default first and then by token, and it relies on the second sort keeping the first sort's order
 * within ties.
 */
package app.payment.addcard

import android.os.Parcel
import android.widget.EditText
import masking.CardMaskFormatter
import masking.MaskMode
import masking.MaskingTextWatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.valnovik.app.domain.models.creditcard.CreditCardResp
import org.valnovik.app.ui.recharge.dialog.SelectCCDialogState

/** Rules of the add-card form and of the card selector. */
@RunWith(RobolectricTestRunner::class)
class CardFormTest {
    private fun typed(mask: String, text: String) = EditText(RuntimeEnvironment.getApplication()).apply {
        addTextChangedListener(MaskingTextWatcher(CardMaskFormatter(mask, MaskMode.NORMAL)))
        // Each append fires the watcher once, so a separator is inserted as soon as typing reaches
        // its position in the mask.
        text.forEach { append(it.toString()) }
    }.text.toString()

    @Test
    fun cardNumberAndExpiryAreMaskedAsTyped() {
        assertEquals("1234-5678-9012-3456", typed("____-____-____-____", "1234567890123456"))
        assertEquals("08/27", typed("__/__", "0827"))
    }

    @Test
    fun selectorPutsUnsavedCardsFirstDefaultFirstWithin() {
        val saved = CreditCardResp(cardToken = "t1", cardLastDigits = "0001", isDefault = true)
        val added = CreditCardResp(cardLastDigits = "0002")
        val addedDefault = CreditCardResp(cardLastDigits = "0003", isDefault = true)
        val items = mutableListOf(saved, added, addedDefault)
        items.sortWith(DefaultCardComparator())
        // sortWith is stable. After the token sort puts cards without a token first, the earlier
        // default-first order survives inside each group, giving addedDefault, then added, then
        // saved.
        items.sortWith(TokenCardComparator())
        assertEquals(listOf(addedDefault, added, saved), items)
    }

    @Test
    fun selectorStateKeepsItsCardsThroughAParcel() {
        val card = CreditCardResp(cardToken = "t1", cardLastDigits = "4242")
        val parcel = Parcel.obtain()
        SelectCCDialogState(null, card, listOf(card, CreditCardResp(cardLastDigits = "1111"))).writeToParcel(parcel, 0)
        // Writing left the position at the end of the parcel, so it must be rewound before
        // reading.
        parcel.setDataPosition(0)
        val read = SelectCCDialogState.createFromParcel(parcel)
        // A null first card is written and read back as null, not as an empty card.
        assertNull(read.firstCard)
        assertEquals(card, read.secondCard)
        assertEquals(listOf("4242", "1111"), read.cardList?.map { it.cardLastDigits })
    }
}
