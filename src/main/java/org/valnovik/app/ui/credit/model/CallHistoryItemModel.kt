/*
 * Fills one call history row in an Epoxy view-binding model from the nullable HistoryItem
 * attribute. The service label is looked up by type code, the start time is cut down to hours and
 * minutes, and the volume is formatted by unit. When item is null, bind returns without touching
 * the views, so a recycled row keeps its previous text.
 */
package org.valnovik.app.ui.credit.model

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import mobi.foo.zain.R
import org.valnovik.app.databinding.EpoxyCallHistoryItemBinding
import org.valnovik.app.domain.models.credit.HistoryItem
import org.valnovik.app.ui.base.EpoxyViewBinding

@EpoxyModelClass
internal abstract class CallHistoryItemModel : EpoxyViewBinding<EpoxyCallHistoryItemBinding>() {

    @EpoxyAttribute
    var item: HistoryItem? = null

    override fun EpoxyCallHistoryItemBinding.bind() {
        val item = item ?: return

        serviceName.setText(getServiceName(item.serviceTypeId))

        bNumberValue.setText(item.bNumber.orEmpty())

        amount.setText(item.chargeAmount.orEmpty())

        timeValue.setText(
            item.startTime?.let {
                // The last six digits of the stamp are HHmmss, so one ending in 143005 shows
                // 14:30. Any other shape makes parse throw, and nothing here catches it.
                LocalDateTime.parse(it, DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                    .format(DateTimeFormatter.ofPattern("HH:mm"))
            } ?: ""
        )
        length.setText(
            getLengthText(
                ratingVolumeText = item.ratingVolume,
                unit = item.unit
            )
        )
    }

    /**
     * The label is resolved by name at runtime: serviceTypeId 5 looks up
     * call_history_service_name_code5, and getIdentifier gives 0 when that resource is absent.
     */
    private fun getServiceName(serviceTypeId: String?): String {
        if (serviceTypeId == null) return context.getString(R.string.credit_info_details_missing_service_type)

        // Falls back to the generic label when no string resource exists for this service code
        val resId = context.resources.getIdentifier(
            "call_history_service_name_code$serviceTypeId",
            "string",
            context.packageName
        ).takeIf { it != 0 } ?: R.string.credit_info_details_missing_service_type
        return context.getString(resId)
    }

    /**
     * Seconds, sms and kilobytes are matched ignoring case and use format strings that take the
     * volume as an argument. Any other unit is appended after a space, so 12 with MB gives "12
     * MB". A null unit returns the bare volume, and a null volume becomes empty.
     */
    private fun getLengthText(ratingVolumeText: String?, unit: String?): String {
        var text = ratingVolumeText.orEmpty()
        if (unit == null) return text
        text = unit.let {
            when {
                unit.equals("seconds", true) -> {
                    context.getString(R.string.call_history_rating_volume_unit_seconds, text)
                }

                unit.equals("sms", true) -> {
                    context.getString(R.string.call_history_rating_volume_unit_sms, text)
                }

                unit.equals("kilobytes", true) -> {
                    context.getString(R.string.call_history_rating_volume_unit_kilobytes, text)
                }

                else -> "$text $unit"
            }
        }
        return text
    }

    override fun getDefaultLayout(): Int = R.layout.epoxy_call_history_item
}
