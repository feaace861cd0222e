/*
 * Turns CMS offer records into filter groups, carousel items, tag lists and validity labels. It
 * also judges whether an offer is simple, logs services of UNDEFINED type, and chooses the dialog
 * for a failed activation. Tag text goes through resolveLocalizedText, so missing translations
 * fall back to English or to empty. showOfferErrorDialog routes to showRechargeDialog or
 * showOopsDialog, and every dialog helper does nothing for a null activity. The object keeps no
 * state, so its functions can be called in any order.
 */
package app.offers5

import android.content.Context
import androidx.fragment.app.FragmentActivity
import apierror.ApiErrorMatcher
import apierror.ApiErrorType
import app.appinfo.AppLanguage
import app.auth2.BaseActivity
import app.extensions.isNullOrEmpty
import app.extensions.showEmojiDialog
import app.offers4.OfferType
import logging.Logger2
import mobi.foo.zain.R
import org.valnovik.app.domain.models.offers.cms.OfferDetailCms
import org.valnovik.app.domain.models.offers.cms.OfferServiceType
import org.valnovik.app.extra.utils.logs.LogItem
import org.valnovik.app.extra.utils.logs.LogsHelper
import org.valnovik.app.ui.dashboard.offers.controller.OfferCarouselController.CarouselItem
import org.valnovik.app.ui.dashboard.offers.objects.OfferFilter

object OfferUtils {
    /**
     * Transforms a list of string tags into a list of [CarouselItem]s.
     */
    internal fun toCarouselItems(tags: List<String>): ArrayList<CarouselItem> {
        // Each tag becomes an item with its flag set to false, in input order; an empty list gives
        // an empty ArrayList.
        return ArrayList(tags.map { CarouselItem(it, false) })
    }

    /**
     * Transforms the provided list of [OfferDetailCms] into a structured [OfferFilter] instance.
     * It separates hot types (top 9 categories with the highest number of items) from remaining types,
     * and extracts distinct valid validity periods.
     */
    fun buildOfferFilter(input: List<OfferDetailCms>): OfferFilter {
        // These are the items whose English type name is set and is not "Other". They are sorted
        // alphabetically first so that the grouping below, which keeps first-seen key order,
        // breaks ties in group size alphabetically, because sortedByDescending is stable.
        val validTypeItems = input.filter { !it.offerTypeLokalization?.en.isNullOrEmpty() && it.offerTypeLokalization?.en != "Other" }
            .sortedBy { it.offerTypeLokalization?.en }

        val otherTypeItems = input.filter { it.offerTypeLokalization?.en.isNullOrEmpty() || it.offerTypeLokalization?.en == "Other" }
        // Null, empty and "Other" type localizations are kept once each, and they always land in
        // the other list, never among the hot types.
        val uniqueOtherTypes = otherTypeItems.distinctBy { it.offerTypeLokalization }.map { it.offerTypeLokalization }.toMutableList()

        val typeGroups = validTypeItems.groupBy { it.offerTypeLokalization }
        val sortedTypes = typeGroups.toList().sortedByDescending { it.second.size }.map { it.first }

        // Example: with 12 valid types, the 9 largest groups become hot and the remaining 3 are
        // appended after the null and "Other" entries in the other list. With 9 or fewer types,
        // nothing is added there.
        val topHotTypes = sortedTypes.take(9).toMutableList()
        uniqueOtherTypes.addAll(sortedTypes.drop(9))

        // Offers with null specs or a null validity are dropped, and the remaining validities keep
        // the order in which they first appear in the input.
        val distinctValidities = input.distinctBy { it.specs?.validity }
            .mapNotNull { it.specs?.validity }.distinct().toMutableList()

        return OfferFilter(topHotTypes, uniqueOtherTypes, distinctValidities)
    }

    internal fun getValidityLabel(context: Context?, cms: OfferDetailCms?): String {
        if (cms == null || context == null) return ""
        // Only these four validity codes have a label; any other value, a null specs or a null
        // validity gives an empty string.
        return when (cms.specs?.validity) {
            1 -> context.getString(R.string.scr_4_7_34_daily)
            8 -> context.getString(R.string.scr_4_7_34_weekly)
            20 -> context.getString(R.string.scr_4_7_34_20days)
            31 -> context.getString(R.string.scr_4_7_34_monthly)
            else -> ""
        }
    }

    /**
     * Collects and returns a list of unique uppercase tag names from a list of offers.
     */
    fun collectUniqueTags(
        listOfOfferDetails: List<OfferDetailCms>,
        currentLang: AppLanguage
    ): ArrayList<String> {
        val uniqueTags = ArrayList<String>()
        for (item in listOfOfferDetails) {
            // With a null default, a tag that is missing in both the current language and English
            // resolves to an empty string and is skipped.
            val tag = resolveLocalizedText(currentLang, item.offerTagLokalization, null)
            // Deduplication compares uppercased text, so "Hot" and "HOT" yield one entry, kept in
            // first-seen order. The contains check is linear, which makes the loop quadratic in
            // the number of distinct tags.
            if (tag.isNotEmpty() && !uniqueTags.contains(tag.uppercase()))
                uniqueTags.add(tag.uppercase())
        }
        return uniqueTags
    }

    /**
     * Shows a contextual error dialog based on the type of the activation error.
     */
    fun showOfferErrorDialog(
        activity: FragmentActivity?,
        exception: Exception,
        rechargeCallback: () -> Unit
    ) {
        if (activity is BaseActivity<*>) {
            activity::class.java
        } else {
            Unit
        }

        when {
            // The checks run in this order and the first match wins; an exception that matches
            // none of the three types falls through to the generic oops dialog.
            ApiErrorMatcher.matches(exception, ApiErrorType.INSUFFICIENT_FOUND_ERROR) -> {
                showRechargeDialog(activity, rechargeCallback, isFlex = false)
            }

            ApiErrorMatcher.matches(exception, ApiErrorType.NOT_ELIGIBLE_OFFER_ERROR) -> {
                activity?.showEmojiDialog(
                    emoji = R.drawable.oops_emoji,
                    title = activity.getString(R.string.scr_4_7_37_a_head),
                    body = "${activity.getString(R.string.scr_4_7_37_a_desc)}",
                    positiveBtn = activity.getString(R.string.general_ok),
                    callback = {}
                )
            }

            ApiErrorMatcher.matches(exception, ApiErrorType.CONFLICT_OFFER_ERROR) -> {
                activity?.showEmojiDialog(
                    emoji = R.drawable.oops_emoji,
                    title = activity.getString(R.string.scr_4_7_40_a_head),
                    body = "${activity.getString(R.string.scr_4_7_40_a_desc)}",
                    positiveBtn = activity.getString(R.string.general_ok),
                    callback = {}
                )
            }

            else -> {
                showOopsDialog(activity)
            }
        }
    }


    /**
     * Logs unsupported services for an offer.
     */
    fun logUnsupportedServices(
        logsHelper: LogsHelper,
        offerType: OfferType,
        offerDetailCms: OfferDetailCms
    ) {
        // A null services list logs nothing, and each service with an UNDEFINED type produces its
        // own log entry.
        offerDetailCms.services?.forEach {
            if (it.type == OfferServiceType.UNDEFINED) {
                // The id in the message depends on the offer type; a missing id appears as "null".
                val id = when (offerType) {
                    OfferType.ATL -> offerDetailCms.tomsId
                    OfferType.BTL -> offerDetailCms.provider?.kyoId
                    OfferType.FLEX -> offerDetailCms.crmId
                }
                val message = "$offerType offer with id ${id} doesn't support this type ${it.type}"
                logsHelper.writeLog(
                    LogItem(
                        "GAL_CONTENT_REMOVED",
                        message
                    )
                )
                val logger = Logger2.Forest
                logger.setTag("GAL_CONTENT_REMOVED")
                logger.logInfo(message)
            }
        }
    }

    /**
     * An offer is not simple when a voice or SMS service fills more than two of its four network
     * fields, when a roaming service has all of data, voice and SMS, when a free-credit offer has
     * over two services, or when any offer has over three. Example: three services including
     * FREE_CREDIT gives false, three without it gives true, and null services gives true.
     */
    fun isSimpleOffer(cms: OfferDetailCms): Boolean {
        val badCondition = cms.services?.any { service ->
            when (service.type) {
                OfferServiceType.VOICE -> {
                    var count = 0
                    if (service.onNet != null) count++
                    if (service.offNet != null) count++
                    if (service.crossNet != null) count++
                    if (service.onnetOffPeak != null) count++
                    count > 2
                }
                OfferServiceType.SMS -> {
                    var count = 0
                    if (service.onNet != null) count++
                    if (service.offNet != null) count++
                    if (service.crossNet != null) count++
                    if (service.onnetOffPeak != null) count++
                    count > 2
                }
                OfferServiceType.ROAMING -> {
                    var count = 0
                    if (service.data != null) count++
                    if (service.voice != null) count++
                    if (service.sms != null) count++
                    count > 2
                }

                else -> false
            }
        } ?: false

        if (badCondition) return false

        val hasFreeCredit = cms.services?.any { it.type == OfferServiceType.FREE_CREDIT } ?: false
        if (hasFreeCredit && (cms.services?.size ?: 0) > 2) {
            return false
        }

        if ((cms.services?.size ?: 0) > 3) {
            return false
        }

        return true
    }

    /**
     * Does nothing for a null activity. isFlex only switches the body text, while the title, the
     * buttons and the recharge callback stay the same.
     */
    fun showRechargeDialog(activity: FragmentActivity?, rechargeCallback: () -> Unit, isFlex: Boolean) {
        activity?.run {
            val msg = if (isFlex) {
                "${getString(R.string.flex_insufficient_balance_message)}"
            } else {
                "${getString(R.string.scr_4_7_35_a_desc)}"
            }
            showEmojiDialog(
                emoji = R.drawable.no_credit_emoji,
                title = getString(R.string.scr_4_7_35_a_head),
                body = msg,
                positiveBtn = getString(R.string.scr_4_7_35_a_RCbtn),
                negativeBtn = getString(R.string.scr_3_6_21_cancelbtn),
                callback = { rechargeCallback.invoke() }
            )
        }
    }

    /**
     * Shows a generic failure dialog with a single OK button and no callback; a null activity
     * shows nothing.
     */
    fun showOopsDialog(activity: FragmentActivity?) {
        activity?.run {
            showEmojiDialog(
                emoji = R.drawable.oops_emoji,
                title = getString(R.string.scr_4_7_36_a_head),
                body = "${getString(R.string.scr_4_7_36_a_desc)}",
                positiveBtn = getString(R.string.scr_3_6_31_ok)
            )
        }
    }
}
