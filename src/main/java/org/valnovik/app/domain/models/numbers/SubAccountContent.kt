/*
 * Holds one sub-account balance read from JSON, made of a type key, an amount and an expiry date.
 * mergeItem links the balance to its CMS item through the inherited cms field, and id() returns
 * accountType as the key. cms is not a constructor property, so Parcelize would skip it on its
 * own. The companion parceler therefore writes cms after the fields and reads it back in the same
 * order.
 */
package org.valnovik.app.domain.models.numbers

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.Date
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import org.valnovik.app.domain.models.content.Content

@Parcelize
data class SubAccountContent(
    @field:Json(name = "account_type")
    val accountType: String,
    @field:Json(name = "amount")
    var amount: Long,
    @field:Json(name = "expiry_date")
    val expiryDate: Date
): Content<SubAccountCms>(), Parcelable {

    // Copies the fields and keeps the attached CMS item
    fun copy(): SubAccountContent = SubAccountContent(accountType, amount, expiryDate).also { it.cms = cms }

    override fun id(): String =
        accountType

    override fun mergeItem(input: SubAccountCms) {
        cms = input
     }

    override fun cmsSort(): Boolean = false

    override fun shortname(): String = "subaccounts"

    // Custom parceling so that the CMS item is written along with the fields
    private companion object: Parceler<SubAccountContent> {

        /**
         * The order of writes here must match the order of reads in create: string, long,
         * serializable date, then the CMS item.
         */
        override fun SubAccountContent.write(parcel: Parcel, flags: Int) {
            parcel.writeString(accountType)
            parcel.writeLong(amount)
            parcel.writeSerializable(expiryDate)
            parcel.writeParcelable(cms, flags)
        }

        override fun create(parcel: Parcel): SubAccountContent {
            // A null string read from the parcel becomes empty, so the non-null constructor
            // parameter still gets a value.
            val accountType = parcel.readString().orEmpty()
            val amount = parcel.readLong()
            val expiryDate = parcel.readSerializable() as Date

            val content = SubAccountContent(accountType, amount, expiryDate)
            // The CMS item is read last because it was written last; if null was written, cms
            // comes back null.
            content.cms = parcel.readParcelable(SubAccountCms::class.java.classLoader)
            return content
        }
    }
}
