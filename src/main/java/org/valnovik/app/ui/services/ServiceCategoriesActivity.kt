/*
 * Builds the service-categories screen on top of BaseServiceCategoriesActivity. initViews wires a
 * debounced back button and a search button that opens ServiceSearchActivity with the billingType
 * read from the launch intent. initData applies edge-to-edge layout, labels and locks the first
 * tab, sets the tab text colours and fills the list from ServiceCategoriesBuilder. The base class
 * reads the screen's DigitalServicesViewModel through the overridden viewModel property.
 */
package org.valnovik.app.ui.services

import androidx.activity.viewModels
import androidx.core.graphics.toColorInt
import app.services.ui.BaseServiceCategoriesActivity
import app.services.ui.ServiceCategoriesBuilder
import dagger.hilt.android.AndroidEntryPoint
import app.extensions.debounceClick
import layout.applyEdgeToEdge
import mobi.foo.zain.R
import org.valnovik.app.databinding.ActivityServiceCategoriesBinding
import org.valnovik.app.ui.services.search.ServiceSearchActivity

@AndroidEntryPoint
class ServiceCategoriesActivity : BaseServiceCategoriesActivity<ActivityServiceCategoriesBinding, DigitalServicesViewModel>() {

    /**
     * The value is read from the intent extras on first access. It stays null when the intent has
     * no extras or no "billingType" entry, and that null is passed on to the search screen.
     */
    val billingType: String? by lazy { intent?.extras?.getString("billingType") }

    private val digitalServicesViewModel: DigitalServicesViewModel by viewModels()

    override fun initViews() {
        debounceClick(binding.actionBack, 1500L) { onBackPressedDispatcher.onBackPressed() }
        debounceClick(binding.actionSearch, 1500L) {
            val intent = ServiceSearchActivity.newIntent(this@ServiceCategoriesActivity, null, billingType)
            startActivity(intent)
        }
    }

    override fun initData() {
        window.applyEdgeToEdge(binding.root, false)

        // Safe calls leave the tab untouched when the layout has no tab at index 0.
        binding.tabLayout.getTabAt(0)?.text = getString(R.string.digital_service_tab_explore)
        binding.tabLayout.getTabAt(0)?.view?.isClickable = false
        // The colour resources are read as strings and parsed with toColorInt, which throws
        // IllegalArgumentException for a string it cannot parse. The first colour is for
        // unselected tabs and the second is for the selected tab.
        binding.tabLayout.setTabTextColors(
            resources.getString(R.color.g_grey_a20).toColorInt(),
            resources.getString(R.color.primary).toColorInt()
        )

        binding.list.withModels(ServiceCategoriesBuilder(this@ServiceCategoriesActivity))
    }

    override fun initViews2() = Unit
    override val viewModel: DigitalServicesViewModel get() = digitalServicesViewModel
}
