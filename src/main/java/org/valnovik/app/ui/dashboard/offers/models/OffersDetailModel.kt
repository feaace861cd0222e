/*
 * Builds one offer card as an Epoxy item from an OfferDetailCms: bind fills the price, title,
 * special badge, validity and description, then turns each service into one or more rows inflated
 * into containerSub. addItems clears the container, sorts the services by type and dispatches each
 * one to the add function for its type. checkQuantityItems then trims the rows and appends an
 * "add" item when there are too many. A click anywhere on the card passes the offer to
 * onItemClick.
 */
package org.valnovik.app.ui.dashboard.offers.models

import android.content.Context.LAYOUT_INFLATER_SERVICE
import android.view.LayoutInflater
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import app.extensions.clicks
import app.extensions.setVisible
import flowkit.collectIn
import masking.Formatter.byteSizeBucket
import masking.Formatter.formatMegabytes
import mobi.foo.zain.R
import app.offers5.OfferUtils.getValidityLabel
import app.offers5.getLocalizedTextOrDefault
import org.valnovik.app.databinding.EpoxyOfferItemBinding
import org.valnovik.app.databinding.ItemAddOfferBinding
import org.valnovik.app.databinding.ItemSubaccOfferBinding
import org.valnovik.app.domain.models.offers.cms.OfferDetailCms
import org.valnovik.app.domain.models.offers.cms.OfferService
import org.valnovik.app.domain.models.offers.cms.OfferServiceType
import org.valnovik.app.ui.base.EpoxyViewBinding
import java.text.NumberFormat
import java.util.Locale

@EpoxyModelClass
abstract class OffersDetailModel : EpoxyViewBinding<EpoxyOfferItemBinding>() {

    @EpoxyAttribute
    var offerDetail: OfferDetailCms? = null
    @EpoxyAttribute()
    var onItemClick: (OfferDetailCms) -> Unit = {}

    /**
     * When ul equals "Yes", the row shows the unlimited symbol with the GB unit. Otherwise
     * byteSizeBucket picks the unit: bucket 2 selects the GB label and any other bucket the MB
     * label. formatMegabytes formats the amount.
     */
    private fun addData(service: OfferService, binding: EpoxyOfferItemBinding) {
        val subB = getSubBinding(binding)

        if (service.ul.isNullOrEmpty().not() && service.ul == "Yes") {
            subB.unit.text = context.getString(R.string.generic_gb)
            subB.value.text = context.getString(R.string.unlimited_symbol)
        } else {
            val sizeBucket = byteSizeBucket(service.data)
            val unit = when (sizeBucket) {
                2 -> context.getString(R.string.generic_gb)
                else -> context.getString(R.string.generic_mb)
            }
            subB.unit.text = unit
            subB.value.text = formatMegabytes(service.data)
        }
        binding.containerSub.addView(subB.root)
    }

    private fun addFreeCredit(service: OfferService, binding: EpoxyOfferItemBinding) {
        val subB = getSubBinding(binding)
        var restriction = getLocalizedTextOrDefault(
            context = context,
            text = service.restriction
        )
        // An empty restriction stays empty, while a value such as "x" becomes " (x)" and is
        // appended after the free credit label.
        restriction = if (restriction.isNotEmpty()) " ($restriction)" else restriction
        subB.unit.text = "${context.getString(R.string.scr_4_7_34_free_credit)}$restriction"

        // A null value shows "0"; 5000 shows "5,000", because the English number format groups
        // thousands with commas, followed by the IQD label.
        subB.value.text =
            "${(service.value?.let { NumberFormat.getNumberInstance(Locale.ENGLISH).format(it) } ?: "0")} ${context.getString(R.string.generic_iqd)}"

        binding.containerSub.addView(subB.root)
    }

    private fun addVoice(service: OfferService, binding: EpoxyOfferItemBinding) {
        val subB = getSubBinding(binding)
        subB.unit.text = context.getString(R.string.general_minutes)

        // Null counters count as zero: onNet 100, offNet 50, crossNet null and onnetOffPeak 0 give
        // 150 minutes.
        val munits = (service?.onNet ?: 0L) + (service?.offNet ?: 0L) +
                (service?.crossNet ?: 0L) +
                (service?.onnetOffPeak ?: 0L)
        subB.value.text = NumberFormat.getNumberInstance(Locale.ENGLISH).format(munits)

        binding.containerSub.addView(subB.root)
    }

    private fun addSMS(service: OfferService, binding: EpoxyOfferItemBinding) {
        val subB = getSubBinding(binding)
        subB.unit.text = context.getString(R.string.general_sms)

        // Uses the same four counters as addVoice, with null as zero; onNet 1200 alone shows
        // "1,200".
        val munits = (service?.onNet ?: 0L) +
                (service?.offNet ?: 0L) +
                (service?.crossNet ?: 0L) +
                (service?.onnetOffPeak ?: 0L)
        subB.value.text = NumberFormat.getNumberInstance(Locale.ENGLISH).format(munits)

        binding.containerSub.addView(subB.root)
    }

    /**
     * Adds up to two rows, one for voice and one for sms; a null field adds no row.
     */
    private fun addInternational(service: OfferService, binding: EpoxyOfferItemBinding) {
        service.voice?.toLong()?.let {
            val subB = getSubBinding(binding)
            subB.unit.text = context.getString(R.string.general_int_mins)
            subB.value.text = NumberFormat.getNumberInstance(Locale.ENGLISH).format(it)
            binding.containerSub.addView(subB.root)
        }

        service.sms?.toLong()?.let {
            val subB = getSubBinding(binding)
            subB.unit.text = context.getString(R.string.general_int_sms)
            subB.value.text = NumberFormat.getNumberInstance(Locale.ENGLISH).format(it)
            binding.containerSub.addView(subB.root)
        }
    }

    /**
     * Adds up to three rows for data, voice and sms, skipping each null field. The data row picks
     * GB or MB the same way as addData, but has no unlimited case.
     */
    private fun addRoaming(service: OfferService, binding: EpoxyOfferItemBinding) {
        service?.data?.let {
            val subB = getSubBinding(binding)
            val sizeBucket = byteSizeBucket(it)
            val unit = when (sizeBucket) {
                2 -> context.getString(R.string.general_roam_gb)
                else -> context.getString(R.string.general_roam_mb)
            }
            subB.unit.text = unit
            subB.value.text = formatMegabytes(it)
            binding.containerSub.addView(subB.root)
        }

        service?.voice?.let {
            val subB = getSubBinding(binding)
            subB.unit.text = context.getString(R.string.general_roam_mins)

            subB.value.text = NumberFormat.getNumberInstance(Locale.ENGLISH).format(it)

            binding.containerSub.addView(subB.root)
        }

        service?.sms?.let {
            val subB = getSubBinding(binding)
            subB.unit.text = context.getString(R.string.general_roam_sms)

            subB.value.text = NumberFormat.getNumberInstance(Locale.ENGLISH).format(it)

            binding.containerSub.addView(subB.root)
        }
    }

    private fun addItems(cms: OfferDetailCms, binding: EpoxyOfferItemBinding) {
        // Clearing first keeps rows from an earlier bind of this view from staying alongside the
        // new ones.
        binding.containerSub.removeAllViews()

        // Rows appear in the order of the type values, not in the order the CMS lists them, so the
        // first row that checkQuantityItems keeps belongs to the lowest type.
        cms.services?.let { services ->

          services.sortedBy { it.type }?.forEach { service ->

            when (service.type) {
                OfferServiceType.DATA -> addData(service, binding)
                OfferServiceType.VOICE -> addVoice(service, binding)
                OfferServiceType.SMS -> addSMS(service, binding)
                OfferServiceType.INTERNATIONAL -> addInternational(service, binding)
                OfferServiceType.ROAMING -> addRoaming(service, binding)
                OfferServiceType.FREE_CREDIT -> addFreeCredit(service, binding)
                // Undefined services add no row; the remaining services are still shown.
                OfferServiceType.UNDEFINED -> Unit
                else -> Unit
            }
        }
        }
        // Trimming runs after all rows are added, because it counts the container's children.
        checkQuantityItems(binding)
    }


    // With a free credit entry only the first row is kept, otherwise at most three;
    // the cut rows are replaced by a single "add" item.
    private fun checkQuantityItems(binding: EpoxyOfferItemBinding) {
        // The free credit rule needs more than two rows: with two rows and a free credit service,
        // both rows are kept. With three rows, rows two and three are replaced by the "add" item.
        if (binding.containerSub.childCount > 2 &&
            this.offerDetail?.services?.firstOrNull { service -> service.type == OfferServiceType.FREE_CREDIT } != null
        ) {
            binding.containerSub.removeViews(1, binding.containerSub.childCount - 1)
            val addBinding = ItemAddOfferBinding.inflate(
                context.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                binding.containerSub,
                false
            )
            binding.containerSub.addView(addBinding.root)
            return
        }

        if (binding.containerSub.childCount > 3) {
            // Five rows, for example, lose the last two, which leaves three rows plus the "add"
            // item.
            binding.containerSub.removeViews(3, binding.containerSub.childCount - 3)

            val addBinding = ItemAddOfferBinding.inflate(
                context.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                binding.containerSub,
                false
            )
            binding.containerSub.addView(addBinding.root)
        }
    }

    /**
     * Inflates without attaching, so each add function decides when to add the row; the container
     * is passed so the row gets its layout params.
     */
    private fun getSubBinding(binding: EpoxyOfferItemBinding) = ItemSubaccOfferBinding.inflate(
        context.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater, binding.containerSub,
        false
    )


    private fun setupDescription(cms: OfferDetailCms, binding: EpoxyOfferItemBinding) {
        // A null price shows "0" before the IQD label.
        binding.lblPrice.text = "${
            (cms.specs?.price?.let { NumberFormat.getNumberInstance(Locale.ENGLISH).format(it) } ?: "0")
        } ${context.getString(R.string.generic_iqd)}"
        binding.lblOfferName.text = getLocalizedTextOrDefault(
            context = context, text = cms.title
        )
        // The badge shows only when specialOffer is exactly "Yes".
        binding.grSpecial.setVisible(
            cms.specs?.specialOffer.isNullOrEmpty()
                .not() && cms.specs?.specialOffer == "Yes")

        binding.lblValidity.text = getValidityLabel(
            context, cms
        )
        // The text description appears only for offers with no services. Otherwise it is blanked,
        // so a reused view does not keep another offer's text.
        if (cms.services.isNullOrEmpty()) {
            binding.lblDescreption.text = getLocalizedTextOrDefault(
                context = context, text = cms.desc
            )
        } else {
            binding.lblDescreption.text = ""
        }
    }

    override fun EpoxyOfferItemBinding.bind() {
        // With a null offerDetail nothing is bound, and the view keeps what it showed before.
        offerDetail?.let { offer ->
            setupDescription(offer, this)

            // With no services the rows are cleared here, because addItems, which would clear
            // them, is not called.
            if (offer.services.isNullOrEmpty().not()) {
                addItems(offer, this)
            } else {
                containerSub.removeAllViews()
            }

            // Each card click passes this offer to onItemClick; the click flow is collected in
            // scope.
            root
                .clicks {
                    onItemClick(offer)
                }
                .collectIn(scope)
        }
    }

    override fun getDefaultLayout() = R.layout.epoxy_offer_item


}
