/*
 * Picks a Pririmex intercept ID from remote configuration by whether the stored payment was a
 * top-up or a bill payment, whether it succeeded, and the app language. setFeedBackData must run
 * first, because it stores the outcome and sets the flag that displayPaymentFeedBack checks before
 * it evaluates the intercept. displayPaymentFeedBack writes language, customer, status, date,
 * error and method properties onto the Pririmex instance. It then evaluates the chosen intercept
 * with a PririmexInterceptCallback bound to this manager and the given context.
 */
package org.valnovik.app.extra.pririmex

import android.content.Context
import app.appinfo.AppInfo
import app.appinfo.AppLanguage
import app.pririmex.PririmexInterceptCallback
import com.pririmex.digital.Pririmex
import com.selroza.configurationmanagersdk.ConfigurationManager
import com.selroza.configurationmanagersdk.loadStrOrDefault
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import remoteconfig.RemoteConfigKey

/**
 * Fills Pririmex survey properties from the last payment result, then evaluates the matching
 * intercept.
 */
class PririmexFeedbackManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val configurationManager: ConfigurationManager,
) : FeedbackManager {
    val tag = "FeedbackManagerImp"
    private val pririmex: Pririmex = Pririmex.instance()
    /**
     * The last payment outcome is public and mutable, and displayPaymentFeedBack does nothing
     * while it is null.
     */
    var feedBack: FeedBackData? = null
    /**
     * Becomes true on the first setFeedBackData call, even when that call passes null, and nothing
     * in this class resets it.
     */
    var feedBackSet: Boolean = false
    override fun displayPaymentFeedBack(activity: Context) {

        // Null means no outcome was stored, so no properties are written and no intercept is
        // evaluated.
        if (feedBack == null) return
        pririmex?.let {
            var pririmexInterceptIdId: String

            // Ar and En share one config key and Ku has its own, and each of the four branches
            // below assigns the intercept ID.
            val currentLanguage = AppInfo(context).getCurrentLanguage()
            // For example, topUp true with success false selects the prepaid recharge failure key,
            // and topUp false with success true selects the postpaid bill payment success key.
            if (feedBack?.topUp ?: false) {
                if (feedBack?.success == true) {
                    pririmexInterceptIdId = when (currentLanguage) {
                        AppLanguage.Ar, AppLanguage.En ->
                            configurationManager.loadStrOrDefault(RemoteConfigKey.PRIRIMEX_INTERCEPT_ID_PREPAID_RECHARGE_SUCCESS_AR_EN.id)
                        AppLanguage.Ku ->
                            configurationManager.loadStrOrDefault(RemoteConfigKey.PRIRIMEX_INTERCEPT_ID_PREPAID_RECHARGE_SUCCESS_KD.id)
                    }
                } else {
                    pririmexInterceptIdId = when (currentLanguage) {
                        AppLanguage.Ar, AppLanguage.En ->
                            configurationManager.loadStrOrDefault(RemoteConfigKey.PRIRIMEX_INTERCEPT_ID_PREPAID_RECHARGE_FAILURE_AR_EN.id)
                        AppLanguage.Ku ->
                            configurationManager.loadStrOrDefault(RemoteConfigKey.PRIRIMEX_INTERCEPT_ID_PREPAID_RECHARGE_FAILURE_KD.id)
                    }
                }
            } else {
                if (feedBack?.success ?: false) {
                    pririmexInterceptIdId = when (currentLanguage) {
                        AppLanguage.Ar, AppLanguage.En ->
                            configurationManager.loadStrOrDefault(RemoteConfigKey.PRIRIMEX_INTERCEPT_ID_POSTPAID_BILL_PAYMENT_SUCCESS_AR_EN.id)
                        AppLanguage.Ku ->
                            configurationManager.loadStrOrDefault(RemoteConfigKey.PRIRIMEX_INTERCEPT_ID_POSTPAID_BILL_PAYMENT_SUCCESS_KD.id)
                    }
                } else {
                    pririmexInterceptIdId = when (currentLanguage) {
                        AppLanguage.Ar, AppLanguage.En ->
                            configurationManager.loadStrOrDefault(RemoteConfigKey.PRIRIMEX_INTERCEPT_ID_POSTPAID_BILL_PAYMENT_FAILURE_AR_EN.id)
                        AppLanguage.Ku ->
                            configurationManager.loadStrOrDefault(RemoteConfigKey.PRIRIMEX_INTERCEPT_ID_POSTPAID_BILL_PAYMENT_FAILURE_KD.id)
                    }
                }
            }


            // LANG_ID and Q_Language both receive the same upper-cased language code.
            it!!.properties.setString("LANG_ID", AppInfo(context).getLanguageCode().uppercase())
            it.properties.setString("Q_Language", AppInfo(context).getLanguageCode().uppercase())
            it.properties.setString("CUSTOMER_MOBILE", feedBack!!.customerMobile)
            // The customer mobile also serves as the external data reference.
            it.properties.setString("EXTERNAL_DATA_REFERENCE", feedBack!!.customerMobile)
            // The status is the string 1 on success and 0 otherwise.
            it.properties.setString("TRANSACTION_STATUS", if (feedBack?.success == true) "1" else "0")
            // ERROR_ID is written only when the outcome carries one.
            if (feedBack!!.errorId != null) {
                it.properties.setString("ERROR_ID", feedBack!!.errorId)
            }
            val currentDate = LocalDateTime.now()
            // Local time with seconds on a 24-hour clock and no zone.
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
            val formattedDate = formatter.format(currentDate)
            it.properties.setString("INTERACTION_DATE", formattedDate)
            it.properties.setString("INTERCEPT_ID", pririmexInterceptIdId)
            it.properties.setString(
                "INTERACTION_TYPE",
                if (feedBack?.topUp == true) "Top up" else "Bill Payment"
            )


            // Exactly one of TOPUP_METHOD and PAYMENT_METHOD gets a value and the other is set to
            // null. VOUCHER maps to Scratch_Card and CARD maps to Credit_Card.
            if (feedBack?.topUp == true) {
                pririmex?.properties?.setString(
                    "TOPUP_METHOD",if (feedBack?.type != FeedbackManager.FeedbackType.CARD) "Scratch_Card" else "Credit_Card")
                pririmex?.properties?.setString(
                    "PAYMENT_METHOD", null)
            } else {
                pririmex?.properties?.setString(
                    "PAYMENT_METHOD",if (feedBack?.type != FeedbackManager.FeedbackType.CARD) "Scratch_Card" else "Credit_Card")
                pririmex?.properties?.setString(
                    "TOPUP_METHOD", null)
            }
            // Evaluation requires a prior setFeedBackData call, and the callback receives this
            // manager, the Pririmex instance, the caller's context and the chosen ID.
            if (it != null && feedBackSet) {
                it.evaluateIntercept(
                    pririmexInterceptIdId,
                    PririmexInterceptCallback(this, it, activity, pririmexInterceptIdId)
                )
            }
        }
    }
    /**
     * Stores the outcome for the next displayPaymentFeedBack call and marks that data was
     * provided.
     */
    override fun setFeedBackData(feedBackData: FeedBackData?) {
        feedBackSet = true
        this.feedBack = feedBackData
    }
}
