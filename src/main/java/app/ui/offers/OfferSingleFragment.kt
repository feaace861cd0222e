/*
 * Shows the offers list from the activity-shared OffersViewModel, with a horizontal tag carousel
 * that narrows the list by localized tag, a filter dialog that narrows it by offer type and
 * validity, and a subscribe dialog for a single offer. Each emission of offerDetails rebuilds the
 * tags and carousel items, shows the offers, builds the filter source and may open an offer from a
 * pending deeplink. applyFilter stores its result in offers and isOffersFiltered, and
 * onCarouselClick reads both, so carousel narrowing always applies on top of the latest filter.
 * currentLang is set in setupView and read by the collector, so setupView must run before the
 * first emission or the lateinit read throws.
 */
package app.ui.offers

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.appinfo.AppInfo
import app.appinfo.AppLanguage
import app.auth2.BaseActivity
import app.cache.SessionCache
import app.deeplink.Destination
import app.extensions.collectFlowInView
import app.extensions.disallowInterceptOnTouch
import app.extensions.setThrottledClickWithErrorHandler
import app.extensions.setVisible
import app.extensions.showException
import app.extensions.showSuccessDialog
import app.offers.ui2.OfferFilterDialog
import app.offers.ui2.OfferSubscribeDialog
import app.offers5.OfferUtils.buildOfferFilter
import app.offers5.OfferUtils.collectUniqueTags
import app.offers5.OfferUtils.toCarouselItems
import app.offers5.getLocalizedText
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import mobi.foo.zain.R
import org.valnovik.app.databinding.FragmentOfferSingleBinding
import org.valnovik.app.domain.models.offers.cms.OfferDetailCms
import org.valnovik.app.extra.deeplink.DeeplinkGateway
import org.valnovik.app.ui.dashboard.offers.controller.OfferCarouselController
import org.valnovik.app.ui.dashboard.offers.controller.OfferCarouselController.CarouselItem
import org.valnovik.app.ui.dashboard.offers.controller.OffersController
import org.valnovik.app.ui.dashboard.offers.objects.OfferFilter
import org.valnovik.app.ui.dashboard.offers.sharedvm.OffersViewModel

/**
 * Acts as both the offers list listener and the carousel listener, so list taps, clear-filter
 * requests and tag taps all return here.
 */
@AndroidEntryPoint
class OfferSingleFragment :
    InjectableFragment<FragmentOfferSingleBinding, OffersViewModel>(), OffersController.OfferItemListener,
    OfferCarouselController.CarouselClickListener {

    override val screenNumber: String = "1.2.5"

    @Inject
    lateinit var deeplinkGateway: DeeplinkGateway

    @Inject
    lateinit var memCache: SessionCache

    /**
     * Set only when the host activity is a BaseActivity; otherwise it stays null and a successful
     * subscription shows no success dialog.
     */
    private var listener: BaseActivity<*>? = null

    /**
     * Null until the first successful emission, so the filter button does nothing before offers
     * have loaded.
     */
    private var filter: OfferFilter? = null

    /**
     * The property getter would otherwise be named getViewModel on the JVM and clash with the
     * overridden getViewModel() below.
     */
    @get:JvmName("viewModelByDelegate")
    private val viewModel: OffersViewModel by activityViewModels()
    override fun getViewModel() = viewModel

    private lateinit var currentLang: AppLanguage

    private val filterView get() = binding.actionFilter
    private val filterBadge get() = binding.ivRedDot

    /**
     * The last filter passed to applyFilter, handed back to the filter dialog under
     * ARG_APPLIED_FILTER_OFFER.
     */
    private var appliedFilter: OfferFilter = OfferFilter()

    private val offersController = OffersController(this)
    /**
     * tags and tagsEN are replaced on each emission. The preselection code indexes tags by a
     * position in tagsEN, so both lists must share the same order and length.
     */
    private var tags: List<String> = listOf("")
    private var tagsEN: List<String> = listOf("")

    private val carouselController = OfferCarouselController(this)
    /**
     * Written only by applyFilter. If it is empty and isOffersFiltered is false, no filter has run
     * yet and the full view model list is used. If it is empty and isOffersFiltered is true, the
     * filter matched nothing and the tag views stay empty.
     */
    private var offers: List<OfferDetailCms> = emptyList()
    private var isOffersFiltered: Boolean = false
    /**
     * Items are mutated in place (checked) and then passed to setCarouselItems again to refresh.
     * Both build paths put the "All" item at index 0, which applyFilter relies on.
     */
    private val carouselItems = ArrayList<OfferCarouselController.CarouselItem>()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is BaseActivity<*>) {
            listener = context
        }
    }

    override fun setupView() {
        currentLang = AppInfo(requireContext()).getCurrentLanguage()

        with(binding.offersList) {
            setHasFixedSize(true)
            setController(offersController)
        }
    }

    override fun subscribesUI() {
        with(viewModel) {
            // Each emission rebuilds the carousel from scratch, starting with "All" checked
            // followed by one unchecked item per unique tag.
            collectFlowInView(offerDetails, onSuccess = {

                tags = collectUniqueTags(it, currentLang)
                tagsEN = collectUniqueTags(it, AppLanguage.En)


                carouselItems.clear()
                carouselItems.add(
                    CarouselItem(
                        label = getString(R.string.generic_all),
                        checked = true
                    )
                )
                carouselItems.addAll(toCarouselItems(tags))

                val layoutManager = LinearLayoutManager(
                    requireContext(), LinearLayoutManager.HORIZONTAL, false
                )

                binding.offerCarousel
                    .apply {
                        setLayoutManager(layoutManager)
                        setController(carouselController)
                        disallowInterceptOnTouch(binding.offerCarousel.parent)
                    }
                carouselController.setCarouselItems(carouselItems)

                // Preselect the tag kept in the session cache, then clear it
                val userId = memCache.userId
                if (!userId.isNullOrEmpty()) {
                    // memCache.userId carries an English tag name here. The value "All" shows the
                    // full list and is left in the cache, while any other value preselects
                    // matching tags and is then cleared.
                    if (memCache.userId != "All") {
                        val tagName: String = memCache.userId ?: ""
                        carouselItems.clear()
                        carouselItems.add(
                            CarouselItem(
                                label = getString(R.string.generic_all),
                                checked = false
                            )
                        )
                        // Matching uses contains on the English tag, so more than one item can be
                        // checked. For example, a cached "Data" checks both "Data" and "Data
                        // Plus". The label shown is the localized tag at the same index.
                        carouselItems.addAll(
                            tagsEN.mapIndexed { index: Int, en: String ->
                                if (en.contains(tagName)) {
                                    CarouselItem(tags[index], true)
                                } else {
                                    CarouselItem(tags[index], false)
                                }
                            }
                        )
                        binding.offerCarousel
                            .apply {
                                setLayoutManager(
                                    LinearLayoutManager(
                                        requireContext(), LinearLayoutManager.HORIZONTAL, false
                                    )
                                )
                                setController(carouselController)
                                disallowInterceptOnTouch(binding.offerCarousel.parent)
                            }
                        carouselController.setCarouselItems(carouselItems)

                        // Scrolls once for each checked item, so the last checked item is the one
                        // left in view.
                        carouselItems.forEachIndexed { index, item ->
                            if (item.checked) {
                                binding.offerCarousel.scrollToPosition(index)
                            }
                        }

                        // Uses the same fallback as onCarouselClick, so any earlier applyFilter
                        // result is kept.
                        val currentOffers =
                            if (offers.isNotEmpty() || isOffersFiltered) offers else viewModel.getOfferDetails().toMutableList()
                        // An offer is kept when its tag text in currentLang equals a checked
                        // label. Offers without tag localization never match.
                        val filteredOffers = currentOffers.filter { offer ->
                            carouselItems.any { item ->
                                item.checked && item.label == offer.offerTagLokalization?.let { tag ->
                                    tag.getLocalizedText(currentLang)
                                }
                            }
                        }

                        showOffers(
                            offers = filteredOffers
                        )
                        // Clearing the cache makes the preselection run only once, and later
                        // emissions show the full list.
                        memCache.userId = null
                    } else {
                        showOffers(
                            offers = it
                        )
                    }
                } else {
                    showOffers(
                        offers = it
                    )
                }
                filter = buildOfferFilter(it)

                if (deeplinkGateway.destination == Destination.PRIMARY_OFFERS) {
                    // Pending data is consumed only when the deeplink targets primary offers. It
                    // is matched against tomsId, and if nothing matches, nothing opens.
                    val consumeData = deeplinkGateway.consumeData()
                    if (consumeData.isNotEmpty()) {
                        val detail = it.find { detail -> detail.tomsId == consumeData }
                        detail?.let { detail -> openOfferDetail(detail) }
                    }
                }
            }, onError = { ex ->
                showException(ex)

                showOffers(
                    offers = emptyList()
                )
            })
        }
    }

    /**
     * An "All" click unchecks every other item. A click on a tag unchecks "All" and keeps the
     * other checked states as they are. If nothing is left checked, "All" is checked again.
     * Example: with [All, Data✓] and Data unchecked by the click, no item is checked, so All is
     * rechecked and the whole current list is shown.
     */
    override fun onCarouselClick(item: CarouselItem) {
        // The "All" item is found by comparing labels with the localized string, not by position.
        val allCarouselItem = carouselItems.find { it.label == getString(R.string.generic_all) }
        if (item.label == getString(R.string.generic_all)) {
            carouselItems.forEach { it.checked = it.label == item.label }
        } else {
            allCarouselItem?.checked = false
        }
        val isChecked: Boolean = carouselItems.any { it.checked }
        if (!isChecked) allCarouselItem?.checked = true

        carouselController.setCarouselItems(carouselItems)

        // offers holds the last applyFilter result. While it is empty and no filter is active, the
        // full list from the view model is used instead.
        val currentOffers =
            if (offers.isNotEmpty() || isOffersFiltered) offers else viewModel.getOfferDetails().toMutableList()

        // With "All" checked, tags are ignored and only the applyFilter result, or the full list,
        // is shown.
        if (allCarouselItem != null && allCarouselItem.checked) {
            showOffers(
                offers = currentOffers
            )
        } else {
            val filteredOffers = currentOffers.filter { offer ->
                carouselItems.any { carouselItem ->
                    carouselItem.checked && carouselItem.label == offer.offerTagLokalization?.let { tag ->
                        tag.getLocalizedText(currentLang)
                    }
                }
            }
            showOffers(
                offers = filteredOffers
            )
        }
    }

    /**
     * The no-offers group is visible exactly when the list passed in is empty.
     */
    private fun showOffers(offers: List<OfferDetailCms>) {
        offersController.setOffers(offers)
        binding.grNoOffers.setVisible(offers.isEmpty())
    }

    /**
     * Always starts from the view model's full list rather than the tag-narrowed list. The main
     * and other type matches are joined, and validity is then applied to that result. Example:
     * mainOffers={A} and validityCodes={30} keep only offers of type A whose specs.validity is 30.
     */
    fun applyFilter(appliedFilter: OfferFilter) {
        this.appliedFilter = appliedFilter
        val isMainOffersFilter = appliedFilter.mainOffers?.isNotEmpty() ?: false
        val isOtherOffersFilter = appliedFilter.otherOffers?.isNotEmpty() ?: false
        val isValidityFilter = appliedFilter.validityCodes.isNotEmpty()

        val isFilterEnable = isMainOffersFilter || isOtherOffersFilter || isValidityFilter
        offersController.setFilter(isFilterEnable)

        val currentOffers = viewModel.getOfferDetails()

        var filteredOffers = currentOffers.toMutableList()

        // Main n Other offers
        if (isMainOffersFilter || isOtherOffersFilter) {
            val mainNOtherOffers = mutableListOf<OfferDetailCms>()
            if (isMainOffersFilter) {
                val mainOffers = filteredOffers.filter {
                    appliedFilter.mainOffers?.contains(it.offerTypeLokalization) == true
                }
                mainNOtherOffers.addAll(mainOffers)
            }
            if (isOtherOffersFilter) {
                val otherOffers = filteredOffers.filter {
                    appliedFilter.otherOffers?.contains(it.offerTypeLokalization) == true
                }
                mainNOtherOffers.addAll(otherOffers)
            }
            filteredOffers = mainNOtherOffers
        }
        // Validities
        if (isValidityFilter) {
            // An offer with null specs passes only if validityCodes contains null.
            filteredOffers = filteredOffers.filter {
                appliedFilter.validityCodes.contains(it.specs?.validity)
            }.toMutableList()
        }

        filterBadge.setVisible(isMainOffersFilter || isOtherOffersFilter || isValidityFilter)
        // These two fields must be updated together because onCarouselClick uses both to choose
        // its source list.
        offers = filteredOffers
        isOffersFiltered = isFilterEnable
        showOffers(
            offers = filteredOffers
        )

        // Resets the carousel to "All" and renders through onCarouselClick, which shows the same
        // filtered list and deselects every tag.
        carouselItems.first().checked = true
        onCarouselClick(carouselItems.first())
    }

    /**
     * An empty OfferFilter sets all three flags to false, so the full list is shown, the badge is
     * hidden and isOffersFiltered becomes false.
     */
    override fun onClearFilter() {
        applyFilter(OfferFilter())
    }

    override fun onItemClick(offerResp: OfferDetailCms) {
        openOfferDetail(offerResp)
    }

    /**
     * The dialog receives the offer, the number from getMsisdn and the fixed type "ATL" through
     * its arguments. The success dialog is shown through listener when it is set.
     */
    private fun openOfferDetail(offerDetail: OfferDetailCms) {
        val subscribeDialog = OfferSubscribeDialog()
        val bundle = Bundle().apply {
            putParcelable("ARG_OFFER_DETAIL", offerDetail)
            putString("ARG_NUMBER", viewModel.getMsisdn())
            putString("ARG_OFFER_TYPE", "ATL")
        }
        subscribeDialog.arguments = bundle
        subscribeDialog.onSubscribed = {
            listener?.showSuccessDialog({})
        }
        subscribeDialog.show(
            requireActivity().supportFragmentManager,
            OfferSubscribeDialog::class.java.simpleName
        )
    }

    // filter
    override fun setupListeners() {
        // Clicks are throttled and run with error handling. The dialog receives both the filter
        // source and the current selection, and its result goes back through applyFilter.
        setThrottledClickWithErrorHandler(filterView) {
            if (filter != null) {
                val filterDialog = OfferFilterDialog()
                val bundle = Bundle()
                filterDialog.onFilterApplied = { applyFilter(it) }

                bundle.apply {
                    putParcelable("ARG_FILTER_OFFER", filter)
                    putParcelable("ARG_APPLIED_FILTER_OFFER", appliedFilter)
                }
                filterDialog.arguments = bundle
                filterDialog.show(
                    requireActivity().supportFragmentManager,
                    OfferFilterDialog::class.java.simpleName
                )
            }
        }
    }
}
