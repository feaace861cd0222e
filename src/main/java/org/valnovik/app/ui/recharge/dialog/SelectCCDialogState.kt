/*
 * Parcelable state for the card selection dialog: two optional cards and an optional card list,
 * parceled by hand. Each nullable field is written as a 0 or 1 presence flag, followed by the
 * value only when the flag is 1. The list also writes its size before its cards. The reading
 * constructor must consume values in exactly the order writeToParcel produces them, or every later
 * value is misread.
 */
package org.valnovik.app.ui.recharge.dialog

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator
import org.valnovik.app.domain.models.creditcard.CreditCardResp

internal class SelectCCDialogState(
    val firstCard: CreditCardResp? = null,
    val secondCard: CreditCardResp? = null,
    val cardList: List<CreditCardResp>? = null
) : Parcelable {
    /**
     * Constructor arguments are evaluated left to right, which keeps the reads in write order:
     * first card, second card, then the list.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcelableCreator<CreditCardResp>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<CreditCardResp>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
            ArrayList<CreditCardResp>(count).apply {
                repeat(count) {
                    add(parcelableCreator<CreditCardResp>().createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (firstCard == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            firstCard.writeToParcel(parcel, flags)
        }

        if (secondCard == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            secondCard.writeToParcel(parcel, flags)
        }

        if (cardList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the cards so the reader knows how many to read.
            parcel.writeInt(cardList.size)
            cardList.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectCCDialogState> {
        override fun createFromParcel(parcel: Parcel): SelectCCDialogState {
            return SelectCCDialogState(parcel)
        }

        override fun newArray(size: Int): Array<SelectCCDialogState?> {
            return arrayOfNulls(size)
        }
    }
}
