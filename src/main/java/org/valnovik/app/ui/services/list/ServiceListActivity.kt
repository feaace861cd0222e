/*
 * Shows the services of one category. The parcelable category and the billing-type string come
 * from the launching intent. They are sent to the shared view model, and its successful state is
 * drawn as an Epoxy list through ServiceListBuilder. The search button opens ServiceSearchActivity
 * with the same category and billing type. If either extra is missing its value is null, and a
 * null category means no title and no request.
 */
package org.valnovik.app.ui.services.list

import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.extensions.collectUiState
import app.extensions.debounceClick
import layout.applyEdgeToEdge
import org.valnovik.app.data.network.models.digitalservice.GetServiceRequest
import org.valnovik.app.databinding.ActivityServiceListBinding
import org.valnovik.app.domain.models.digitalservice.ServiceCategory
import org.valnovik.app.domain.models.digitalservice.ServiceContent
import org.valnovik.app.ui.services.DigitalServicesViewModel
import org.valnovik.app.ui.services.search.ServiceSearchActivity
import app.services.BaseActivity
import app.services.ServiceListBuilder

@AndroidEntryPoint
class ServiceListActivity : BaseActivity<ActivityServiceListBinding>() {
    /**
     * Lazy, so the intent is first read when the value is first used rather than when the activity
     * object is built.
     */
    val category by lazy {
        intent?.extras?.getParcelable<ServiceCategory>("category")
    }
    val billingType by lazy {
        intent?.extras?.getString("billingType")
    }

    override val viewModel: DigitalServicesViewModel by viewModels()

    override fun initViews() {

        debounceClick(binding.actionBack, 1500L) {
            onBackPressedDispatcher.onBackPressed()
        }

        debounceClick(binding.actionSearch, 1500L) {
            startActivity(ServiceSearchActivity.newIntent(this, category, billingType))
        }
    }

    override fun initData() {

        window.applyEdgeToEdge(binding.root, false)

        // Without a category the title keeps its layout text and getServiceByCat is never called.
        category?.let {
            binding.lblCategoryTitle.setText(getString(it.title))
            // A null billingType is passed on as it is, together with the category id.
            viewModel.getServiceByCat(GetServiceRequest(it.id, billingType, null))
        }
    }

    override fun isImmersive() = true

    override fun initViews2() {
        // Only success content reaches setupList, and each new success rebuilds the whole list.
        collectUiState(viewModel.state, onSuccess = ::setupList)
    }

    private fun setupList(content: ServiceContent) {
        binding.list.withModels(ServiceListBuilder(content, this))
    }
}
