/*
 * Turns one offer's CMS detail into at most three Epoxy summary cards, one per supported service.
 * A caller stores the offer type with setOfferTypeString and then passes the detail to
 * setOfferDetail, which schedules a build. buildModels sorts the services, sends each one by type
 * to a builder that appends a configured model to a shared list, and adds only the first three to
 * the controller. The offer type is read during the build both to reorder services for FLEX offers
 * and to set each card's flexType flag.
 */
package org.valnovik.app.ui.dashboard.offers.controller

import android.content.Context
import app.offers5.getLocalizedTextOrDefault
import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.AutoModel
import masking.Formatter
import java.text.NumberFormat
import java.util.Locale
import mobi.foo.zain.R
import org.valnovik.app.domain.models.offers.cms.OfferDetailCms
import org.valnovik.app.domain.models.offers.cms.OfferService
import org.valnovik.app.domain.models.offers.cms.OfferServiceType
import org.valnovik.app.domain.models.offers.cms.getEnabledSocialPlatforms
import org.valnovik.app.ui.dashboard.offers.models.OffersSubscriptionModel_

/**
 * The context is used only to resolve string resources for labels and units.
 */
class OffersSubscriptionController(
    val context: Context,
) : AsyncEpoxyController() {

    /**
     * Stays null until setOfferDetail runs; while null, buildModels produces no models.
     */
    private var offerDetailCms: OfferDetailCms? = null
    /**
     * Read on every build, so changing it affects only builds that run afterwards.
     */
    private var offerType: String? = null

    @AutoModel
    lateinit var offersSubscriptionModel: OffersSubscriptionModel_

    /**
     * Orders services by the natural order of their type; compareValues places a null service or
     * null type before any non-null one.
     */
    class OfferTypeComparator : Comparator<OfferService> {
        override fun compare(o1: OfferService?, o2: OfferService?): Int {
            return compareValues(o1?.type, o2?.type)
        }
    }

    // Types listed in flexOrder come first in that order; all others follow, ordered by type.
    private fun compareByFlexOrder(
        flexOrder: List<OfferServiceType>,
        a: OfferService,
        b: OfferService
    ): Int {
        // A type missing from flexOrder gets Int.MAX_VALUE, so it sorts after every listed type.
        // With priority [FLEX_POINTS, FLEX_SOCIAL, SMS], services DATA, SMS, FLEX_POINTS get
        // indices MAX, 2, 0 and come out as FLEX_POINTS, SMS, DATA.
        val idxA = flexOrder.indexOf(a.type).let { if (it >= 0) it else Int.MAX_VALUE }
        val idxB = flexOrder.indexOf(b.type).let { if (it >= 0) it else Int.MAX_VALUE }
        // Equal indices happen only when both types are unlisted (or identical), and then the
        // natural type order breaks the tie.
        return if (idxA != idxB) idxA.compareTo(idxB) else a.type.compareTo(b.type)
    }

    /**
     * True only when offerType is exactly "FLEX", with case mattering; null or empty gives false.
     */
    private fun isFlex(): Boolean = !offerType.isNullOrEmpty() && offerType == "FLEX"

    override fun buildModels() {
        // With no detail set, the build ends here and the list stays empty.
        val data = offerDetailCms ?: return

        val datems: MutableList<OffersSubscriptionModel_> = mutableListOf()

        // A null services list yields null here, so no cards are built.
        var services = data.services?.sortedWith(OfferTypeComparator())

        // This second sort runs on the already type-sorted list. Kotlin's sortedWith is stable, so
        // services with equal types keep their first-pass order.
        if (!offerType.isNullOrEmpty() && isFlex()) {
            val flexPriority = listOf(
                OfferServiceType.FLEX_POINTS,
                OfferServiceType.FLEX_SOCIAL,
                OfferServiceType.SMS
            )

            val comparator = Comparator<OfferService> { a, b -> compareByFlexOrder(flexPriority, a, b) }

            services = services?.sortedWith(comparator)
        }

        // Types without a branch are skipped and add nothing, as are flex services that return
        // early. So they never use one of the three visible slots.
        services?.forEach {
            when (it.type) {
                OfferServiceType.VOICE -> addVoice(data.cbsId, it, datems)
                OfferServiceType.SMS -> addSMS(data.cbsId, it, datems)
                OfferServiceType.DATA -> addData(data.cbsId, it, datems)
                OfferServiceType.INTERNATIONAL -> addInternational(data.cbsId, it, datems)
                OfferServiceType.ROAMING -> addRoam(data.cbsId, it, datems)
                OfferServiceType.FREE_CREDIT -> addFreeCredit(data.cbsId, it, datems)
                OfferServiceType.FLEX_POINTS -> addFlexPoints(data.cbsId, it, datems)
                OfferServiceType.FLEX_SOCIAL -> addFlexSocial(data.cbsId, it, datems)
                else -> {
                }
            }
        }

        // Only the first three services are shown.
        datems.take(3).forEach {
            it.addTo(this)
        }
    }

    /**
     * Replaces any earlier detail and schedules a fresh build, which reads the current offerType.
     */
    fun setOfferDetail(input: OfferDetailCms) {
        offerDetailCms = input
        this.requestModelBuild()
    }

    /**
     * Does not request a build, so it must be called before setOfferDetail for the flex ordering
     * and flexType flag to apply.
     */
    fun setOfferTypeString (offerType: String?){
        this.offerType = offerType
    }

    private fun addData(
        cbsId: String, data: OfferService,
        datems: MutableList<OffersSubscriptionModel_>
    ) {
        val model = OffersSubscriptionModel_()
        model.type(context.getString(R.string.scr_4_8_38_data))
        model.flexType(isFlex())
        // Only the exact string "Yes" marks unlimited data; any other value falls through to the
        // numeric amount.
        if (!data.ul.isNullOrEmpty() && data.ul == "Yes") {
            // The unlimited case uses a different id prefix from the limited case, so Epoxy treats
            // switching between them as a different item.
            model.id("data_UL$cbsId")
            model.value1(context.getString(R.string.unlimited_symbol))
            model.unit1(context.getString(R.string.generic_gb))
        } else {
            model.id("data$cbsId")
            model.value1(Formatter.formatMegabytes(data.data))
            model.unit1(
                if (Formatter.byteSizeBucket(data.data) == 2) {
                    context.getString(R.string.generic_gb)
                } else {
                    context.getString(R.string.generic_mb)
                }
            )
        }

        datems.add(model)
    }

    private fun addVoice(
        cbsId: String, data: OfferService,
        datems: MutableList<OffersSubscriptionModel_>
    ) {
        val model = OffersSubscriptionModel_()
        // The id joins a per-type prefix with cbsId, so cards for different service types stay
        // distinct within one build.
        model.id("voice$cbsId")
        model.type(context.getString(R.string.scr_4_8_38_minutes))
        model.flexType(isFlex())
        val valuesList = mutableListOf<Pair<String, String>>()

        // Pairs are added in the order on-net, off-net, cross-net, off-peak, and setupPairs keeps
        // the first two present. If onNet is null but offNet and crossNet are set, off-net becomes
        // value1 and cross-net becomes value2.
        data.onNet?.let {
            // English grouping keeps Western digits and comma separators whatever the device
            // locale, so 1500 is shown as "1,500".
            val count =  if (it.toLong() == null) "0" else
            NumberFormat.getNumberInstance(Locale.ENGLISH).format(it.toLong())
            valuesList.add(Pair(count, context.getString(R.string.scr_4_7_34_on_net)))
        }

        data.offNet?.let {
            val count = if (it.toLong() == null) "0" else
                NumberFormat.getNumberInstance(Locale.ENGLISH).format(it.toLong())
            valuesList.add(Pair(count, context.getString(R.string.scr_4_7_34_off_net)))
        }

        data.crossNet?.let {
            val count =  if (it.toLong() == null) "0" else
                NumberFormat.getNumberInstance(Locale.ENGLISH).format(it.toLong())
            valuesList.add(Pair(count, context.getString(R.string.scr_4_7_34_cross_net)))
        }

        data.onnetOffPeak?.let {
            val count = NumberFormat.getNumberInstance(Locale.ENGLISH).format(it.toLong())
            valuesList.add(Pair(count, context.getString(R.string.scr_4_7_34_on_net_off_peak)))
        }

        setupPairs(model, valuesList)

        datems.add(model)
    }

    private fun addSMS(
        cbsId: String, data: OfferService,
        datems: MutableList<OffersSubscriptionModel_>
    ) {
        // Builds its card the same way as addVoice, with the same four pair sources in the same
        // order, under an SMS label and id.
        val model = OffersSubscriptionModel_()
        model.id("sms$cbsId")
        model.type(context.getString(R.string.scr_4_8_38_sms))
        model.flexType(isFlex())
        val valuesList = mutableListOf<Pair<String, String>>()

        data.onNet?.let {
            val count =  if (it.toLong() == null) "0" else
                NumberFormat.getNumberInstance(Locale.ENGLISH).format(it.toLong())
            valuesList.add(Pair(count, context.getString(R.string.scr_4_7_34_on_net)))
        }

        data.offNet?.let {
            val count = if (it.toLong() == null) "0" else
                NumberFormat.getNumberInstance(Locale.ENGLISH).format(it.toLong())
            valuesList.add(Pair(count, context.getString(R.string.scr_4_7_34_off_net)))
        }

        data.crossNet?.let {
            val count =  if (it.toLong() == null) "0" else
                NumberFormat.getNumberInstance(Locale.ENGLISH).format(it.toLong())
            valuesList.add(Pair(count, context.getString(R.string.scr_4_7_34_cross_net)))
        }

        data.onnetOffPeak?.let {
            val count = NumberFormat.getNumberInstance(Locale.ENGLISH).format(it.toLong())
            valuesList.add(Pair(count, context.getString(R.string.scr_4_7_34_on_net_off_peak)))
        }

        setupPairs(model, valuesList)

        datems.add(model)
    }

    private fun addInternational(
        cbsId: String, data: OfferService,
        datems: MutableList<OffersSubscriptionModel_>
    ) {
        val model = OffersSubscriptionModel_()
        model.id("international$cbsId")
        model.type(context.getString(R.string.scr_4_8_38_international))
        model.flexType(isFlex())

        val valuesList = mutableListOf<Pair<String, String>>()

        // Minutes come before SMS, so each can fill one of the two pair slots.
        data.voice?.let {
            val count =  if (it.toLong() == null) "0" else
                NumberFormat.getNumberInstance(Locale.ENGLISH).format(it.toLong())
            valuesList.add(Pair(count, context.getString(R.string.general_minutes)))
        }

        data.sms?.let {
            val count = NumberFormat.getNumberInstance(Locale.ENGLISH).format(it.toLong())
            valuesList.add(Pair(count, context.getString(R.string.general_sms)))
        }

        setupPairs(model, valuesList)

        datems.add(model)
    }

    private fun addRoam(
        cbsId: String, data: OfferService,
        datems: MutableList<OffersSubscriptionModel_>
    ) {
        val model = OffersSubscriptionModel_()
        model.id("roam$cbsId")
        model.type(context.getString(R.string.scr_4_8_38_roaming))
        model.flexType(isFlex())

        val valuesList = mutableListOf<Pair<String, String>>()

        // Data is added first, so when data, voice and SMS are all present, data and voice are
        // shown and SMS is dropped by setupPairs.
        data.data?.let {
            val count = Formatter.formatMegabytes(it)
            val unit = if (Formatter.byteSizeBucket(it) == 2) {
                context.getString(R.string.generic_gb)
            } else {
                context.getString(R.string.generic_mb)
            }
            valuesList.add(Pair(count, unit))
        }

        data.voice?.let {
            val count =  if (it.toLong() == null) "0" else
                NumberFormat.getNumberInstance(Locale.ENGLISH).format(it.toLong())
            valuesList.add(Pair(count, context.getString(R.string.general_minutes)))
        }

        data.sms?.let {
            val count = NumberFormat.getNumberInstance(Locale.ENGLISH).format(it.toLong())
            valuesList.add(Pair(count, context.getString(R.string.general_sms)))
        }

        setupPairs(model, valuesList)

        datems.add(model)
    }

    private fun addFreeCredit(
        cbsId: String, data: OfferService,
        datems: MutableList<OffersSubscriptionModel_>
    ) {
        val model = OffersSubscriptionModel_()
        model.id("free_credit$cbsId")
        model.type(context.getString(R.string.scr_4_7_34_free_credit))
        // The restriction text is shown as a subtitle, with null passed as the fallback text.
        model.subType(getLocalizedTextOrDefault(context, data.restriction, null))
        model.value1(
            data.value?.let {
                NumberFormat.getNumberInstance(Locale.ENGLISH).format(it)
            } ?: "0"
        )
        model.unit1(context.getString(R.string.generic_iqd))
        model.flexType(isFlex())

        datems.add(model)
    }

    private fun addFlexPoints(
        cbsId: String, data: OfferService,
        datems: MutableList<OffersSubscriptionModel_>
    ) {
        // Without flex points no card is added, so the service uses none of the three slots.
        val flexPoints = data.flexPoints ?: return
        val model = OffersSubscriptionModel_()
        model.id("flex_points$cbsId")
        model.type(context.getString(R.string.flex_details_lbl_flex_points))
        model.value1(String.format(flexPoints))
        model.flexType(isFlex())

        datems.add(model)
    }

    private fun addFlexSocial(
        cbsId: String, data: OfferService,
        datems: MutableList<OffersSubscriptionModel_>
    ) {
        val flexSocial = data.flexSocial ?: return
        val enabledPlatforms = getEnabledSocialPlatforms(flexSocial)
        // A null or empty platform list also skips the card, leaving its slot for a later service.
        if (enabledPlatforms.isNullOrEmpty()) return

        val model = OffersSubscriptionModel_()
        model.id("flex_social$cbsId")
        model.type(context.getString(R.string.flex_details_lbl_free_social))
        // Passes the enabled platforms to the model as icons, instead of a value/unit pair.
        model.icons(enabledPlatforms)
        model.flexType(isFlex())

        datems.add(model)
    }

    // Shows at most two value/unit pairs on the model.
    private fun setupPairs(model: OffersSubscriptionModel_, valuesList: List<Pair<String, String>>) {
        // Pairs past the second are dropped. With one pair only value1/unit1 are set, and with
        // none the model's value and unit fields are left unset.
        val items = valuesList.take(2)
        when {
            items.size == 2 -> {
                model.value1(items[0].first)
                model.unit1(items[0].second)
                model.value2(items[1].first)
                model.unit2(items[1].second)
            }
            items.isNotEmpty() -> {
                model.value1(items[0].first)
                model.unit1(items[0].second)
            }
        }
    }
}
