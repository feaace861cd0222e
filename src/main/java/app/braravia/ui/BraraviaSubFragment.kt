/*
 * Shows one governorate's merchants in a pull-to-refresh list, reading the governorate and number
 * from fragment arguments. setupView stores the current language, which every later load reads.
 * Each resume and each swipe asks the view model to load merchants. subscribesUI turns the view
 * model's state flow into the refresh spinner and the list models.
 */
package app.braravia.ui

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import app.appinfo.AppInfo
import app.appinfo.AppLanguage
import app.appinfo.toLanguageCode
import app.auth2.BaseActivity
import app.extensions.collectFlowInView
import dagger.hilt.android.AndroidEntryPoint
import org.valnovik.app.databinding.FragmentBraraviaSubBinding
import org.valnovik.app.ui.braravia.sub.BraraviaSubViewModel

@AndroidEntryPoint
class BraraviaSubFragment :
    HiltViewBindingFragment<FragmentBraraviaSubBinding, BraraviaSubViewModel>() {
    companion object {
        const val ARG_MSISDN = "ARG_MSISDN"
        const val ARG_GOVERNORATE_SHORTNAME = "ARG_GOVERNORATE_SHORTNAME"
        const val ARG_GOVERNORATE_NAME = "ARG_GOVERNORATE_NAME"
    }

    /**
     * Gives the delegated property's getter a different JVM name, so it does not clash with the
     * getViewModel() override below.
     */
    @get:JvmName("viewModelByDelegate")
    private val viewModel: BraraviaSubViewModel by viewModels()

    override fun getViewModel() = viewModel

    override val screenNumber = "6.1.0"

    /**
     * Set in setupView; onResume and BraraviaRefreshListener read it, so a load before setupView
     * would throw.
     */
    lateinit var currentLang: AppLanguage

    /**
     * Evaluated once on first access; yields an empty string when arguments or the key are
     * missing.
     */
    val msisdn by lazy { arguments?.getString(ARG_MSISDN, "") ?: "" }

    val governorateShortName by lazy { arguments?.getString(ARG_GOVERNORATE_SHORTNAME, "") ?: "" }

    val governorateName by lazy { arguments?.getString(ARG_GOVERNORATE_NAME, "") ?: "" }


    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning to the screen refreshes the list.
        viewModel.loadMerchants(governorateShortName, currentLang.toLanguageCode())
    }

    override fun setupListeners() {
        binding.swipeToRefresh.setOnRefreshListener(BraraviaRefreshListener(this))
    }

    override fun setupView() {
        currentLang = AppInfo(requireContext()).getCurrentLanguage()
        (activity as? BaseActivity<*>)?.toolbarTitle?.text = governorateName

        // The menu is tied to the view lifecycle and shows only while the fragment is resumed.
        requireActivity().addMenuProvider(HistoryMenuProvider(this), viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /**
     * Loading turns the spinner on; success turns it off and rebuilds the list from the new data.
     */
    override fun subscribesUI() {
        collectFlowInView(
            viewModel.uiModelStateFlow,
            onLoading = { binding.swipeToRefresh.isRefreshing = true },
            onSuccess = { list ->
                binding.swipeToRefresh.isRefreshing = false
                binding.list.withModels(MerchantModelsBuilder(list, this))
            },
        )
    }


}
