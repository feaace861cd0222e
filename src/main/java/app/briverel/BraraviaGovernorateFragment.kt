/*
 * Shows a swipe-to-refresh list of governorates for one offer subtype in the user's current
 * language. setupView reads the language and adds the history menu, and then onResume and each
 * pull-to-refresh ask the view model to load the list. subscribesUI turns the view model's loading
 * and success states into the refresh spinner and the list's models. The subtype and the number
 * used by the history screen come from the fragment arguments.
 */
package app.briverel

import android.os.Build
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import app.appinfo.AppInfo
import app.appinfo.AppLanguage
import app.appinfo.toLanguageCode
import app.auth2.BaseViewModel
import app.extensions.collectFlowInView
import app.extensions.setHeaderText
import app.extensions.setViewVisibility
import app.offers2.OfferFeature
import dagger.hilt.android.AndroidEntryPoint
import mobi.foo.zain.R
import org.valnovik.app.databinding.FragmentBraraviaGovernorateBinding
import org.valnovik.app.domain.models.braravia.Governorate
import org.valnovik.app.ui.braravia.governorate.BraraviaGovernorateViewModel

@AndroidEntryPoint
class BraraviaGovernorateFragment : BraraviaBaseFragment<FragmentBraraviaGovernorateBinding>() {

    private val viewModel by viewModels<BraraviaGovernorateViewModel>()
    override val screenNumber: String = ""

    /**
     * Empty when the arguments are missing or have no ARG_MSISDN entry; HistoryMenuProvider passes
     * this value to the history screen.
     */
    val msisdn by lazy { arguments?.getString("ARG_MSISDN", "") ?: "" }

    /**
     * API 33 and up use the typed getSerializable overload, and older versions cast the result
     * with as?. A missing bundle, a missing key or a value of another type all fall back to
     * DIGITAL_VOUCHERS.
     */
    val subtype by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable("ARG_BRARAVIA_SUBTYPE", OfferFeature::class.java)
            } else {
                it.getSerializable("ARG_BRARAVIA_SUBTYPE") as? OfferFeature
            }
        } ?: OfferFeature.DIGITAL_VOUCHERS
    }

    /**
     * Set only in setupView, so setupView must run before onResume or the refresh listener reads
     * it, or access throws UninitializedPropertyAccessException.
     */
    lateinit var currentLang: AppLanguage

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * Reloads on every resume, so returning from the history screen fetches the list again.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadGovernorates(subtype, currentLang.toLanguageCode())
    }

    override fun setupListeners() {
        binding.swipeToRefresh.setOnRefreshListener {
            viewModel.loadGovernorates(subtype, currentLang.toLanguageCode())
        }
    }


    override fun setupView() {
        currentLang = AppInfo(requireContext()).getCurrentLanguage()
        setViewVisibility(true)
        setHeaderText(R.string.braravia_governorate_list_title)
        // Only the DIGITAL_VOUCHERS subtype gets the history menu. Tying the provider to
        // viewLifecycleOwner and RESUMED removes the menu when the view goes away and shows it
        // only while the fragment is resumed.
        if (subtype==OfferFeature.DIGITAL_VOUCHERS) {
            requireActivity().addMenuProvider(
                HistoryMenuProvider(this),
                viewLifecycleOwner,
                Lifecycle.State.RESUMED
            )
        }
    }

    /**
     * Loading turns the spinner on; success turns it off and rebuilds the whole list from the new
     * governorates.
     */
    override fun subscribesUI() {
        collectFlowInView(
            viewModel.uiStateFlow,
            onLoading = {
                binding.swipeToRefresh.isRefreshing = true
            },
            onSuccess = { list: List<Governorate> ->
                binding.swipeToRefresh.isRefreshing = false
                binding.list.withModels(GovernorateModelsBuilder(list, this))
            })
    }

    companion object {
        @JvmField
        val defaultIndex = 0
    }

}
