/*
 * Binds one subscribed-offer card: a title, a description shown as plain text or HTML, an expiry
 * line, a status badge and up to two action buttons. bind first runs setupCommon to fill the
 * shared fields and wire the card click. It then runs setupStatus, which picks one style for the
 * status. Each style decides which of the badge, the date label and the action buttons are
 * visible, and which callback each button calls. All callbacks default to the no-op objects.
 */
package org.valnovik.app.ui.dashboard.offers.models

import android.graphics.Color
import android.view.View
import android.webkit.WebViewClient
import app.extensions.clicks
import app.extensions.hide
import app.extensions.makeInvisible
import app.extensions.show
import app.offers5.getLocalizedTextOrDefault
import app.validation.InputValidators
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import flowkit.launchIn
import masking.Formatter
import mobi.foo.zain.R
import org.valnovik.app.databinding.EpoxyItemSubscribedOfferBinding
import org.valnovik.app.domain.models.subscription.SubscriptionContent
import org.valnovik.app.domain.models.subscription.SubscriptionStatus
import org.valnovik.app.ui.base.EpoxyViewBinding

@EpoxyModelClass
abstract class SubscribedOffersModel : EpoxyViewBinding<EpoxyItemSubscribedOfferBinding>() {
    /**
     * Every field on the card comes from this subscription. When it is null, bind leaves the views
     * untouched.
     */
    @EpoxyAttribute
    var subscription: SubscriptionContent? = null

    /**
     * Only the recharge button of a suspended offer calls this, and it passes just the clicked
     * view.
     */
    @EpoxyAttribute
    var onClickRecharge: ((View) -> Unit) = NoOpRechargeClick

    /**
     * Gets the clicked view and the bound subscription. It is wired to action1 for suspended
     * offers and to action2 for renewing ones.
     */
    @EpoxyAttribute
    var onClickUnSubscribe: ((View, SubscriptionContent) -> Unit) =
        NoOpUnsubscribeListener

    @EpoxyAttribute
    var onClickRenew: ((View, SubscriptionContent) -> Unit) = NoOpRenewListener

    @EpoxyAttribute
    var onClickViewOffer: ((View, SubscriptionContent) -> Unit) = NoOpViewOfferListener

    /**
     * For a cancelled renewal, shows the alert badge and the expiry date, hides action1, and turns
     * action2 into a renew button that passes this offer to onClickRenew.
     */
    private fun cancelledOfferStyle(offer: SubscriptionContent, binding: EpoxyItemSubscribedOfferBinding) {
        binding.apply {
            showOfferActions(binding)
            binding.lblOfferStatus.show()
            tvExpireOnLabel.show()
            tvExpireOnLabel.setText(context.getString(R.string.scr_4_8_38_a_expires_on))
            lblOfferStatus.setText(context.getString(R.string.scr_4_8_38_a_renewal_cancelled))
            lblOfferStatus.background = context.getDrawable(R.drawable.bg_border_rounded_6dp_alert)
            lblExpiryDate.setText(Formatter.formatDate(context, offer.expireTime, false))
            action2.setText(context.getString(R.string.scr_4_8_38_a_renew))
            action1.hide()
            action2.clicks { onClickRenew(it, offer) }.launchIn(scope)
        }
    }

    /**
     * For an expiring offer, shows only the expiry date. The badge and every action are hidden,
     * and no button listener is attached.
     */
    private fun expiringOfferStyle(offer: SubscriptionContent, binding: EpoxyItemSubscribedOfferBinding) {
        binding.apply {
            binding.lblOfferStatus.hide()
            tvExpireOnLabel.show()
            tvExpireOnLabel.setText(context.getString(R.string.scr_4_8_38_a_expires_on))
            lblOfferStatus.background = context.getDrawable(R.drawable.bg_border_rounded_6dp)
            tvExpireOnLabel.setText(context.getString(R.string.scr_4_8_38_a_expires_on))
            lblExpiryDate.setText(Formatter.formatDate(context, offer.expireTime, false))
            hideOfferActions(binding)
        }
    }

    private fun hideOfferActions(binding: EpoxyItemSubscribedOfferBinding) = with(binding) {
        ivOfferOptionsContainer.makeInvisible()
        action1.hide()
        action2.hide()
    }

    /**
     * For a suspended offer, shows a pending-recharge badge, and the date label shows a
     * renew-with-balance message instead of a date. action1 unsubscribes and action2 recharges.
     */
    private fun pendingOfferStyle(offer: SubscriptionContent, binding: EpoxyItemSubscribedOfferBinding) =
        with(binding) {
            showOfferActions(binding)
            binding.lblOfferStatus.show()
            tvExpireOnLabel.hide()
            lblOfferStatus.setText(context.getString(R.string.scr_4_8_38_a_pending_recharge))
            lblOfferStatus.background =
                context.getDrawable(R.drawable.bg_border_rounded_6dp_mango)
            lblExpiryDate.setText(context.getString(R.string.scr_4_8_38_a_renew_with_balance))
            action1.setText(context.getString(R.string.scr_4_8_38_a_unsubscribe))
            action2.setText(context.getString(R.string.scr_4_8_38_a_recharge))
            action1.clicks { onClickUnSubscribe(it, offer) }.launchIn(scope)
            // The recharge button gets the transition name "recharge"; this same view is what
            // onClickRecharge receives.
            action2.transitionName = "recharge"
            action2.clicks { onClickRecharge(it) }.launchIn(scope)
        }

    /**
     * For a renewing offer, shows the renew date and a single unsubscribe button, which sits in
     * the action2 slot while action1 is hidden.
     */
    private fun renewingOfferStyle(offer: SubscriptionContent, binding: EpoxyItemSubscribedOfferBinding) =
        with(binding) {
            showOfferActions(binding)
            lblOfferStatus.hide()
            tvExpireOnLabel.show()
            tvExpireOnLabel.setText(context.getString(R.string.scr_4_8_38_a_renew_on))
            lblExpiryDate.setText(Formatter.formatDate(context, offer.expireTime, false))
            action2.setText(context.getString(R.string.scr_4_8_38_a_unsubscribe))
            action1.hide()
            action2.clicks { onClickUnSubscribe(it, offer) }.launchIn(scope)
        }

    private fun setupCommon(content: SubscriptionContent, binding: EpoxyItemSubscribedOfferBinding) = with(binding) {
        // Title and description are read from the cms texts through getLocalizedTextOrDefault,
        // with null as the default.
        lblOfferName.setText(context.getLocalizedTextOrDefault(content.cms?.title, null))

        val description = context.getLocalizedTextOrDefault(content.cms?.desc, null)
        // HTML descriptions are rendered in the web view, plain text in the label
        if (InputValidators.containsHtml(description)) {
            lblOfferDescreption.visibility = View.GONE
            binding.webView.visibility = View.VISIBLE
            // JavaScript is enabled for the description HTML. Setting a plain WebViewClient makes
            // links load inside this web view rather than in another app.
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.webViewClient = WebViewClient()
            // A transparent background lets the card show behind the HTML text.
            binding.webView.setBackgroundColor(Color.TRANSPARENT)
            binding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            // The HTML is loaded with no base URL, as text/html in UTF-8, so relative links have
            // nothing to resolve against.
            binding.webView.loadDataWithBaseURL(
                null,
                """
           ${context.getLocalizedTextOrDefault(content.cms?.desc, null)}
        """,
                "text/html",
                "utf-8",
                null
            )
        } else {
            binding.webView.visibility = View.GONE
            lblOfferDescreption.setText(context.getLocalizedTextOrDefault(content.cms?.desc, null))
        }


        // A tap anywhere on the card container sends this subscription to onClickViewOffer.
        container.clicks { onClickViewOffer(it, content) }.launchIn(scope)
    }

    /**
     * Any status other than these four gets only the common fields from setupCommon.
     */
    private fun setupStatus(content: SubscriptionContent, binding: EpoxyItemSubscribedOfferBinding) =
        when (content.status) {
            SubscriptionStatus.EXPIRING -> expiringOfferStyle(content, binding)
            SubscriptionStatus.RENEWING -> renewingOfferStyle(content, binding)
            SubscriptionStatus.Suspended -> pendingOfferStyle(content, binding)
            SubscriptionStatus.CANCELLED -> cancelledOfferStyle(content, binding)
            else -> {}
        }

    private fun showOfferActions(binding: EpoxyItemSubscribedOfferBinding) = with(binding) {
        ivOfferOptionsContainer.show()
        action1.show()
        action2.show()
    }

    override fun EpoxyItemSubscribedOfferBinding.bind() {
        // Both steps need a non-null subscription, so a null one binds nothing.
        subscription?.let {
            setupCommon(it, this)
            setupStatus(it, this)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.epoxy_item_subscribed_offer
}
