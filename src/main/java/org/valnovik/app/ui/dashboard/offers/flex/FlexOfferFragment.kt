/*
 * Shows a carousel of Flex offers from the activity-scoped OffersViewModel and reacts to three of
 * its flows. Tapping an offer stores it, requests related bundles into subscriptionMutable and
 * opens a subscribe dialog. When the subscription flow succeeds, an upsell screen opens that pairs
 * the stored offer with the first returned item, or with built-in sample data if the list is
 * empty, and then the flow is reset to None. The information icon requests slideshow content into
 * unsubscriptionMutable, and the intro dialog opens only when that tap caused the result.
 * selectedOffer and infoClicked carry state from the click handlers to the collectors.
 */
package org.valnovik.app.ui.dashboard.offers.flex

import app.auth2.BaseActivity
import app.analytics.AnalyticsEvent
import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import app.appinfo.AppInfo
import dagger.hilt.android.AndroidEntryPoint
import app.extensions.collectFlowInView
import app.extensions.setThrottledClickWithErrorHandler
import app.extensions.setVisible
import app.extensions.showException
import app.flex2.FlexIntroFragment
import evroto.BaseVmFragment
import evroto.DismissFlexDialogAction
import evroto.OffsetPageTransformer
import evroto.PageSpacingDecoration
import evroto.ShowSubscriptionSuccessAction
import javax.inject.Inject
import app.media.utils.ImageUtils
import mobi.foo.zain.R
import app.offers3.OfferCarouselAdapter
import app.offers.ui2.OfferSubscribeDialog
import org.valnovik.app.data.network.models.content.Media
import org.valnovik.app.data.network.models.content.MediaAttr
import org.valnovik.app.data.network.models.content.PayloadMedia
import org.valnovik.app.databinding.FragmentOfferFlexBinding
import org.valnovik.app.domain.models.auth.FlexStatus
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.models.lokalise_text.LokaliseText
import org.valnovik.app.domain.models.offers.cms.FlexUpsellCms
import org.valnovik.app.domain.models.offers.cms.OfferDetailCms
import org.valnovik.app.extra.deeplink.DeeplinkGateway
import org.valnovik.app.ui.dashboard.offers.sharedvm.OffersViewModel

@AndroidEntryPoint
class FlexOfferFragment : BaseVmFragment<FragmentOfferFlexBinding, OffersViewModel>(),
    FlexOfferItemListener {
    override val screenNumber: String = "4.7.34"

    @Inject
    lateinit var deeplinkGateway: DeeplinkGateway

    /**
     * Set only in onItemClick and read by the subscription collector; while it is null, a
     * subscription result opens no upsell screen.
     */
    private var selectedOffer: OfferDetailCms? = null

    /**
     * Renaming the getter avoids a JVM signature clash, because this property's generated
     * getViewModel() would otherwise collide with the overridden getViewModel() function below.
     */
    @get:JvmName("viewModelByDelegate")
    private val viewModel: OffersViewModel by activityViewModels()
    override fun getViewModel() = viewModel

    /**
     * True only between an info-icon tap and the next successful unsubscription emission, so
     * emissions that the tap did not cause never open the intro dialog.
     */
    private var infoClicked = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity<*>) {
        }
    }

    override fun onItemClick(item: OfferDetailCms) {
        // Kept so the later subscription result can pair this offer with the upsell offer asked for
        // here (api/offers/{source_offer}); that result opens FlexUpsellActivity.
        selectedOffer = item
        // The bundles for the offer's crmId are written into subscriptionMutable, which the
        // subscription collector in subscribesUI handles; that collector sets the same state back
        // to None when it is done.
        viewModel.flowWrapper(viewModel.getFlexBundlesUseCase, item.crmId, viewModel.subscriptionMutable)
        // The dialog gets the tapped offer, the user's number and the type "FLEX". It is shown on
        // the activity's fragment manager rather than this fragment's child manager.
        OfferSubscribeDialog().apply {
            arguments = Bundle().apply {
                putParcelable("ARG_OFFER_DETAIL", item)
                putString("ARG_NUMBER", this@FlexOfferFragment.viewModel.getMsisdn())
                putString("ARG_OFFER_TYPE", "FLEX")
            }
            onSubscribed = ShowSubscriptionSuccessAction(this@FlexOfferFragment)
            show(this@FlexOfferFragment.requireActivity().supportFragmentManager, OfferSubscribeDialog::class.java.simpleName)

        }
    }

    override fun setupListeners() {
        // Taps are throttled, so rapid taps do not send several slideshow requests at once.
        setThrottledClickWithErrorHandler(binding.ivInformation) {
            infoClicked = true

            viewModel.run {
                // The slideshow for "flex" goes into unsubscriptionMutable, and the unsubscription
                // collector reads it. infoClicked is set before the request, so it is already true
                // when the result arrives.
                flowWrapper(slideshowUseCase, "flex", unsubscriptionMutable)
            }
        }
    }

    override fun setupView() {
        AppInfo(requireContext()).getCurrentLanguage()

        // The icon is made visible only for ELIGIBLE users; for any other status, its visibility
        // stays as the layout defines it.
        if (viewModel.getFlexStatus() == FlexStatus.ELIGIBLE) {
            binding.ivInformation.setVisible(true)
        }
        trackingManager.trackEvent(AnalyticsEvent.FLEX_GO_TO_BUNDLES)
    }

    override fun subscribesUI() {
        // An empty list shows the no-offers group. Each success builds a new adapter for the
        // pager. The side padding with clipToPadding and clipChildren off lets neighbouring pages
        // show at the edges, OffsetPageTransformer shifts them by offsetPx, and offscreenPageLimit
        // 1 keeps one page on each side laid out.
        collectFlowInView(viewModel.bundles, onSuccess = {
            binding.grNoOffers.setVisible(it.isEmpty())

            binding.contentViewPager.adapter = OfferCarouselAdapter(it,this)
            binding.dotsIndicator.attachTo(binding.contentViewPager)
            val pageMargin =
                resources.getDimensionPixelOffset(R.dimen.viewpager_page_margin)
            val offsetPx =
                resources.getDimensionPixelOffset(R.dimen.viewpager_page_translation)
            binding.contentViewPager.addItemDecoration(PageSpacingDecoration(pageMargin))
            binding.contentViewPager.offscreenPageLimit = 1
            binding.contentViewPager.setPageTransformer(OffsetPageTransformer(offsetPx))
            val pagePadding =
                resources.getDimensionPixelOffset(R.dimen.viewpager_padding)
            binding.contentViewPager.setPadding(
                pagePadding,
                0,
                pagePadding,
                0
            )
            binding.contentViewPager.clipToPadding = false
            binding.contentViewPager.clipChildren = false
        }, onError = {
            showException(it)
        })
        // An empty result falls back to a sample offer. A non-empty result uses only its first
        // element, and any further items are ignored. In both cases the state is then set back to
        // None, so the same result is not handled twice.
        collectFlowInView(viewModel.subscription, onSuccess = {
            if (it.isEmpty()) {
                // No upsell content received: fall back to built-in sample data
                val sampleMessage = LokaliseText("Sample title", "Sample title", "Sample title")
                // A fixed sample offer whose ids are all "1", with placeholder title and
                // description texts in all three language slots.
                OfferDetailCms(
                    "1",
                    "1",
                    "1",
                    null,
                    null,
                    null,
                    sampleMessage,
                    LokaliseText("desc", "desc", "desc"),
                    null,
                    null,
                    true
                ).apply {
                    this.id = "1"
                    // Every language entry points to the same "en.png" payload.
                    this.media = mutableListOf(
                        Media("banners/ULOffers", "en", MediaAttr(PayloadMedia("en.png"))),
                        Media("banners/ULOffers", "ar", MediaAttr(PayloadMedia("en.png"))),
                        Media("banners/ULOffers", "kd", MediaAttr(PayloadMedia("en.png")))
                    )
                    // The sample offer itself is passed in as the last argument, and the upsell
                    // item below reads its cbsId and media through offerDetails.
                    val flexUpsellCms = FlexUpsellCms(
                        "Id of Flex Base buy 2, get 3",
                        "flex_upsell",
                        LokaliseText(
                            "Did you know that with Flex you can get three months for the price of two? Subscribe and pay now, then relax for three months!",
                            "Did you know that with Flex you can get three months for the price of two? Subscribe and pay now, then relax for three months!",
                            "Did you know that with Flex you can get three months for the price of two? Subscribe and pay now, then relax for three months!"
                        ),
                        this
                    )
                    // The first item describes the offer the user tapped, and the second describes
                    // the upsell. Both image URLs are built from the "products" path and the
                    // item's media list.
                    selectedOffer?.let { offer ->
                        startActivity(
                            FlexUpsellActivity.IntentBuilder.createIntent(
                                requireContext(),
                                FlexUpsellItem(
                                    offer.cbsId,
                                    ImageUtils.buildImageUrl(
                                        requireContext(),
                                        "products",
                                        offer.media
                                    ),
                                    offer.title
                                ),
                                FlexUpsellItem(
                                    flexUpsellCms.offerDetails?.cbsId,
                                    ImageUtils.buildImageUrl(
                                        requireContext(),
                                        "products",
                                        flexUpsellCms.offerDetails?.media
                                    ),
                                    flexUpsellCms.description
                                )
                            )
                        )
                    }
                }
            } else {
                // The same pairing as the fallback branch, except that the upsell side comes from
                // the first received item, it[0].
                selectedOffer?.let { offer ->
                    startActivity(
                        FlexUpsellActivity.IntentBuilder.createIntent(
                            requireContext(),
                            FlexUpsellItem(
                                offer.cbsId,
                                ImageUtils.buildImageUrl(
                                    requireContext(),
                                    "products",
                                    offer.media
                                ),
                                offer.title
                            ),
                            FlexUpsellItem(
                                it[0].offerDetails?.cbsId,
                                ImageUtils.buildImageUrl(
                                    requireContext(),
                                    "products",
                                    it[0].offerDetails?.media
                                ),
                                it[0].description
                            )
                        )
                    )
                }
            }
            viewModel.subscriptionMutable.value = UiModelState.None
        }, onError = {
            showException(it)
        })
        // Progress is hidden on both success and error. The dialog is built on every success but
        // shown only after an info tap.
        collectFlowInView(viewModel.unsubscription, onSuccess = {
            hideProgress()
            val dialog = FlexIntroFragment().apply {
                this.arguments = bundleOf(
                    "KEY_SLIDESHOW" to it
                )
                onActionListener = DismissFlexDialogAction
            }
            if (infoClicked) {
                // The flag is cleared before showing, so a later emission without a new tap does
                // not open the dialog again.
                infoClicked = false
                // The child fragment manager ties the dialog to this fragment's lifecycle.
                dialog.show(childFragmentManager, FlexIntroFragment::class.java.simpleName)
            }
        }, onError = {
            hideProgress()
            showException(it)
        })
    }
}
