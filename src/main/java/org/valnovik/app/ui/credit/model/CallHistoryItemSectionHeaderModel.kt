/*
 * Shows a LocalDateTime in an Epoxy header row as day, full month name and year. When the
 * attribute is null, bind leaves the label untouched.
 */
package org.valnovik.app.ui.credit.model

import android.content.res.Resources
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import mobi.foo.zain.R
import org.valnovik.app.databinding.EpoxyCallHistoryItemHeaderBinding
import org.valnovik.app.ui.base.EpoxyViewBinding

@EpoxyModelClass
internal abstract class CallHistoryItemSectionHeaderModel :
    EpoxyViewBinding<EpoxyCallHistoryItemHeaderBinding>() {

    @EpoxyAttribute
    var item: LocalDateTime? = null

    override fun EpoxyCallHistoryItemHeaderBinding.bind() {
        item?.let {
            lblHeader.setText(formatDate())
        }
    }

    private fun formatDate(): String {
        // The month name follows the device's system locale, not the app context. formatDate reads
        // item directly and relies on bind having checked it for null.
        val formatter = DateTimeFormatter.ofPattern("dd MMMM yyyy", Resources.getSystem().configuration.locale)
        return formatter.format(item)
    }

    override fun getDefaultLayout(): Int = R.layout.epoxy_call_history_item_header
}
