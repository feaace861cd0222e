/*
 * Shows offers from the activity-scoped view model's evroTo flow and lets the user narrow them
 * with a filter dialog and a horizontal tag carousel. setupView must set currentLang and attach
 * the list controller before subscribesUI handles any emission. Each successful emission redraws
 * the list, rebuilds defaultFilter and the carousel, and may open an offer named by a pending
 * deeplink. applyFilter stores the dialog's choice in offers, then resets the carousel, and
 * onCarouselClick matches tags against that list. Picking an offer opens a subscribe dialog whose
 * success path shows a confirmation and emits an idle state.
 */
package app.offers.ui

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.appinfo.AppInfo
import app.appinfo.AppLanguage
import app.auth2.BaseActivity
import app.auth2.BaseViewModel
import app.deeplink.Destination
import app.extensions.collectFlowInView
import app.extensions.disallowInterceptOnTouch
import app.extensions.setThrottledClickWithErrorHandler
import app.extensions.setVisible
import app.extensions.showSuccessDialog
import app.offers.ui2.OfferFilterDialog
import app.offers.ui2.OfferSubscribeDialog
import app.offers5.OfferUtils
import app.offers5.getLocalizedText
import app.state.UiState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import mobi.foo.zain.R
import org.valnovik.app.databinding.FragmentOfferSingleBinding
import org.valnovik.app.domain.models.base.data
import org.valnovik.app.domain.models.offers.cms.OfferDetailCms
import org.valnovik.app.extra.deeplink.DeeplinkGateway
import org.valnovik.app.ui.dashboard.offers.controller.OfferCarouselController
import org.valnovik.app.ui.dashboard.offers.controller.OfferCarouselController.CarouselItem
import org.valnovik.app.ui.dashboard.offers.controller.OffersController
import org.valnovik.app.ui.dashboard.offers.objects.OfferFilter
import org.valnovik.app.ui.dashboard.offers.sharedvm.OffersViewModel

@AndroidEntryPoint
class OffersFragment2 : BaseFragment<FragmentOfferSingleBinding>(), OffersController.OfferItemListener,
    OfferCarouselController.CarouselClickListener {

    /**
     * Scoped to the hosting activity, so evroTo and its last value outlive this fragment's view
     * and are read directly in applyFilter and onCarouselClick.
     */
    private val viewModel: OffersViewModel by activityViewModels()

    @Inject
    lateinit var deeplinkGateway: DeeplinkGateway

    /**
     * An empty OfferFilter means nothing is selected; the current value is handed back to the
     * dialog so it opens with the previous selection.
     */
    private var appliedFilter = OfferFilter()

    private val offersController = OffersController(this)

    private val carouselController = OfferCarouselController(this)

    /**
     * Holds the result of the last applyFilter and stays empty until a filter is applied, which is
     * why onCarouselClick falls back to the full evroTo list.
     */
    private var offers: List<OfferDetailCms> = emptyList()

    /**
     * After each emission the first entry is the "All" item; applyFilter relies on that position
     * and onCarouselClick finds it by label.
     */
    private val carouselItems = arrayListOf<OfferCarouselController.CarouselItem>()
    /**
     * Stays null unless the host is a BaseActivity, in which case a successful subscription shows
     * no confirmation dialog.
     */
    private var listener: BaseActivity<*>? = null

    private lateinit var currentLang: AppLanguage
    override val screenNumber = "4.7.34"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity<*>) listener = context
    }

    override fun setupListeners() {
        setThrottledClickWithErrorHandler(filterView) {
            // defaultFilter stays null until the first successful evroTo emission, so until
            // then the filter button does nothing.
            defaultFilter?.let { defaultFilter ->
                val newDialog = OfferFilterDialog()
                val args = Bundle()
                newDialog.onFilterApplied = {
                    applyFilter(it)
                }
                args.putParcelable("ARG_FILTER_OFFER", defaultFilter)
                args.putParcelable("ARG_APPLIED_FILTER_OFFER", appliedFilter)
                newDialog.arguments = args
                newDialog.show(requireActivity().supportFragmentManager, OfferFilterDialog::class.java.simpleName)
            }
        }
    }

    private var defaultFilter: OfferFilter? = null
    override fun subscribesUI() {
        collectFlowInView(viewModel.evroTo, onSuccess = { offersList ->
            showOffers(offersList)
            defaultFilter = OfferUtils.buildOfferFilter(offersList)
            if (deeplinkGateway.destination == Destination.KYO_OFFERS) {
                // consumeData is only called when the destination matches, and the offer opens
                // only if a returned id equals some offer's cbsId.
                deeplinkGateway.consumeData().takeIf { it.isNotEmpty() }?.let { offerId ->
                    offersList.find { it.cbsId == offerId }?.let { offer ->
                        openOfferDetail(offer)
                    }
                }
            }
            // Extract unique tags
            val tagSet = OfferUtils.collectUniqueTags(offersList, currentLang)
            carouselItems.clear()
            carouselItems.add(CarouselItem(getString(R.string.generic_all), true))
            carouselItems.addAll(
                OfferUtils.toCarouselItems(tagSet)
            )
            // Setup carousel
            binding.offerCarousel.apply {
                // The layout manager and controller are assigned again on every emission, not
                // once.
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                setController(carouselController)
                binding.offerCarousel.disallowInterceptOnTouch(binding.offerCarousel.parent)
            }

            carouselController.setCarouselItems(carouselItems)

        }, onError = IGNORE_ERROR_HANDLER)
    }

    override fun setupView() {
        // currentLang must be set before the first evroTo emission, because subscribesUI reads
        // this lateinit value.
        currentLang = AppInfo(requireContext()).getCurrentLanguage()
        binding.offersList.apply {
            setHasFixedSize(true)
            setController(offersController)
        }
    }

    private fun applyFilter(filter: OfferFilter) {
        appliedFilter = filter

        // A null group list and an empty one both count as unselected.
        val hasMain = !filter.mainOffers.isNullOrEmpty()
        val hasOther = !filter.otherOffers.isNullOrEmpty()
        val hasValidity = filter.validityCodes.isNotEmpty()

        offersController.setFilter(hasMain || hasOther || hasValidity)

        // Each call starts again from the full evroTo list, so a new filter replaces the
        // previous one instead of narrowing it further.
        val originalOffers = viewModel.evroTo.value.data.orEmpty().toMutableList()
        var updatedOffers: List<OfferDetailCms> = originalOffers

        // main box offers filter: matches of each selected group are appended one after the other
        if (hasMain || hasOther) {
            val groupedOffers = mutableListOf<OfferDetailCms>()
            if (hasMain) {
                // Matches are grouped by selection rather than kept in source order: with
                // mainOffers [A] and otherOffers [B], every A offer comes before every B offer,
                // and a type present in both lists puts its offers in twice.
                groupedOffers.addAll(updatedOffers.filter { offer ->
                    filter.mainOffers?.contains(offer.offerTypeLokalization) == true
                })
            }
            if (hasOther) {
                groupedOffers.addAll(updatedOffers.filter { offer ->
                    filter.otherOffers?.contains(offer.offerTypeLokalization) == true
                })
            }
            updatedOffers = groupedOffers
        }
        // validity filter
        if (hasValidity) {
            // Offers whose specs is null have a null validity, so they survive only if
            // validityCodes contains null.
            updatedOffers = updatedOffers.filter { offer ->
                offer.specs?.validity in filter.validityCodes
            }.toMutableList()
        }

        val hasAnyFilter = hasMain || hasOther || hasValidity
        filterBadge.setVisible(hasAnyFilter)

        // A filter that matches nothing leaves offers empty, and onCarouselClick still uses that
        // empty list because hasFilter is true.
        offers = updatedOffers
        showOffers(updatedOffers)

        // Checks "All" and routes through onCarouselClick, which unchecks every tag and shows the
        // newly filtered list in full.
        carouselItems.first().apply { checked = true }
        onCarouselClick(carouselItems.first())
    }

    private fun showOffers(list: List<OfferDetailCms>) {
        offersController.setOffers(list)
        binding.grNoOffers.setVisible(list.isEmpty())
    }

    private fun openOfferDetail(offer: OfferDetailCms) {
        val offerDialog = OfferSubscribeDialog()
        val args = Bundle()
        args.apply {
            putParcelable("ARG_OFFER_DETAIL", offer)
            putString("ARG_NUMBER", viewModel.getMsisdn())
            putString("ARG_OFFER_TYPE", "BTL")
        }
        offerDialog.arguments = args
        // Runs only after the dialog reports success; emitting Idle from the confirmation callback
        // resets the shared event state.
        offerDialog.onSubscribed = {
            listener?.let { base ->
                base.showSuccessDialog(callback = {
                    lifecycleScope.launch {
                        eventBus.emit(UiState.Idle)
                    }
                }, cancelable = false)
            }
        }
        offerDialog.show(requireActivity().supportFragmentManager, OfferSubscribeDialog::class.java.simpleName)
    }

    override fun onItemClick(offerResp: OfferDetailCms) {
        openOfferDetail(offerResp)
    }

    /**
     * Clicking "All" unchecks every tag, while clicking a tag only unchecks "All" and leaves the
     * clicked tag's own flag as it was. If nothing ends up checked, "All" is checked again so the
     * list is never left empty by the carousel alone.
     */
    override fun onCarouselClick(item: CarouselItem) {
        val all = carouselItems.find { it.label == getString(R.string.generic_all) }

        if (item.label == getString(R.string.generic_all)) {
            carouselItems.forEach { it.checked = (it.label == item.label) }
        } else {
            all?.checked = false
        }

        val anySelected = carouselItems.any { it.checked }
        if (!anySelected) {
            all?.checked = true
        }

        carouselController.setCarouselItems(carouselItems)

        val hasFilter = !appliedFilter.mainOffers.isNullOrEmpty() || !appliedFilter.otherOffers.isNullOrEmpty() ||
            appliedFilter.validityCodes.isNotEmpty()
        // Example: no filter applied and offers empty gives the full evroTo list; a filter that
        // matched nothing keeps the empty offers list.
        val baseList =
            offers.takeIf { it.isNotEmpty() || hasFilter } ?: viewModel.evroTo.value.data.orEmpty().toMutableList()

        if (all?.checked == true) {
            showOffers(baseList)
            return
        }

        // An offer is kept when any checked tag's label equals its tag text in currentLang, so
        // checking X and Y shows offers tagged X or Y, and offers without a tag never match.
        val filteredOffers = baseList.filter { offer ->
            carouselItems.any { tag ->
                tag.checked && tag.label == offer.offerTagLokalization?.getLocalizedText(currentLang)
            }
        }
        showOffers(filteredOffers)
    }

    override fun onClearFilter() {
        applyFilter(OfferFilter())
    }


    /**
     * Hands the shared activity-scoped view model to BaseFragment.
     */
    override fun getViewModel(): BaseViewModel = viewModel

    /**
     * Errors from evroTo are dropped, so the list and carousel keep whatever they last showed.
     */
    private object IGNORE_ERROR_HANDLER : ((Exception) -> Unit) {
        override fun invoke(err: Exception) {
            // Ignore
        }
    }


    /**
     * Both are read through binding on every access, so they resolve to the current view's
     * binding.
     */
    private val filterView get() = binding.actionFilter
    private val filterBadge get() = binding.ivRedDot
}
