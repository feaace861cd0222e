/*
 * Shows a search screen for digital services, optionally narrowed to one category passed in the
 * launching intent. The category and billing type extras are read lazily, and each query typed
 * into the search bar sends a request carrying them to the view model. Each successful state from
 * the view model then redraws the list. With no category, a fixed explore tab replaces the
 * category title.
 */
package org.valnovik.app.ui.services.search

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import app.auth2.AuthActivity
import dagger.hilt.android.AndroidEntryPoint
import app.extensions.collectUiState
import app.extensions.debounceClick
import app.extensions.onSearchQueryChanged
import layout.applyEdgeToEdge
import mobi.foo.zain.R
import org.valnovik.app.data.network.models.digitalservice.GetServiceRequest
import org.valnovik.app.databinding.ActivityServiceSearchBinding
import org.valnovik.app.domain.models.digitalservice.ServiceCategory
import org.valnovik.app.domain.models.digitalservice.ServiceContent
import org.valnovik.app.ui.services.DigitalServicesViewModel
import services.BaseActivity
import app.services.ServiceListBuilder

@AndroidEntryPoint
class ServiceSearchActivity : BaseActivity<ActivityServiceSearchBinding>() {

    companion object IntentBuilder {
        /**
         * Both extras may be null and are stored under the same keys the lazy properties below
         * read back.
         */
        fun newIntent(context: AuthActivity<*, *>, category: ServiceCategory?, billingType: String?): Intent {
            return Intent(context, ServiceSearchActivity::class.java)
                .putExtra("category", category)
                .putExtra("billingType", billingType)
        }
    }

    /**
     * Lazy so the intent is read on first use after the activity exists; it yields null when no
     * category was passed.
     */
    val category by lazy { intent?.extras?.getParcelable<ServiceCategory>("category") }
    val billingType by lazy { intent?.extras?.getString("billingType") }

    override val viewModel: DigitalServicesViewModel by viewModels()

    override fun initViews() {
        with(binding) {
            // The 1500 ms debounce keeps rapid taps from firing back navigation more than once.
            debounceClick(actionBack, 1500L) { onBackPressedDispatcher.onBackPressed() }

            // requests the services for every debounced query typed into the search bar
            onSearchQueryChanged(searchBar) { text ->
                viewModel.getServiceByCat(GetServiceRequest(category?.id, billingType, text.toString()))
            }
        }
    }

    override fun initData() {
        window.applyEdgeToEdge(binding.root, false)

        when {
            category == null -> {
                with(binding) {
                    lblCategoryTitle.visibility = View.GONE
                    border.visibility = View.VISIBLE
                    tabLayout.visibility = View.VISIBLE
                    tabLayout.getTabAt(0)?.setText(getString(R.string.digital_service_tab_explore))

                    // make the explore tab non-clickable
                    tabLayout.getTabAt(0)?.view?.isClickable = false
                    // The first color is for unselected tab text and the second for selected, both
                    // parsed from the color resources' string form.
                    tabLayout.setTabTextColors(
                        Color.parseColor(resources.getString(R.color.g_grey_a20)),
                        Color.parseColor(resources.getString(R.color.primary))
                    )
                }
            }

            else -> {
                with(binding) {
                    // The null case is handled by the first branch, so the title here is used as a
                    // string resource id.
                    lblCategoryTitle.text = getString(category?.title!!)
                    lblCategoryTitle.visibility = View.VISIBLE
                    border.visibility = View.GONE
                    tabLayout.visibility = View.GONE
                }
            }
        }
    }

    override fun initViews2() {
        // Each success state hands its content to setupList.
        collectUiState(viewModel.state, onSuccess = ::setupList)
    }

    private fun setupList(content: ServiceContent) {
        // Rebuilds the list models from the latest content.
        binding.list.withModels(ServiceListBuilder(content, this))
    }
}
