/*
 * Parcelable holder for the amount dialog: the selected amount and the amounts to choose from,
 * parceled by hand.
 */
package org.valnovik.app.ui.recharge.dialog

import android.os.Parcel
import android.os.Parcelable

data class SelectAmountDialogData(
    var selectedAmount: String = "",
    val amountList: List<String> = emptyList(),
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes, amount first and then the list. The !! holds
     * because both properties are non-null when written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createStringArrayList()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(selectedAmount)
        parcel.writeStringList(amountList)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR is the name Android looks up to rebuild instances, and newArray returns an array of
     * nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<SelectAmountDialogData> {
        override fun createFromParcel(parcel: Parcel): SelectAmountDialogData {
            return SelectAmountDialogData(parcel)
        }

        override fun newArray(size: Int): Array<SelectAmountDialogData?> {
            return arrayOfNulls(size)
        }
    }
}
