/*
 * Shows one ServiceResp that arrives in the "service" intent extra. initData fills the icon, the
 * localized title and long description, and a header background chosen from the service category.
 * initViews wires the back button and two buttons that open the service's moreDetailsUrl or
 * seeMoreUrl. Every read of the service goes through resolveService, and safe calls let a missing
 * extra leave fields empty instead of crashing.
 */
package org.valnovik.app.ui.services.details

import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import details.BaseDetailActivity
import app.extensions.debounceClick
import app.extensions.loadImage
import app.extensions.openUrl
import layout.applyEdgeToEdge
import app.offers5.getLocalizedTextOrDefault
import app.media.utils.ImageUtils.mediaBaseUrl
import org.valnovik.app.databinding.ActivityServiceDetailBinding
import org.valnovik.app.domain.models.digitalservice.ServiceCategory
import org.valnovik.app.domain.models.digitalservice.ServiceResp
import org.valnovik.app.ui.services.DigitalServicesViewModel

@AndroidEntryPoint
class ServiceDetailActivity : BaseDetailActivity<ActivityServiceDetailBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * The extra is read from the intent once, on first access, and is null when there are no
     * extras or no "service" key.
     */
    val service by lazy { intent?.extras?.getParcelable<ServiceResp>("service") }

    private val digitalServicesViewModel: DigitalServicesViewModel by viewModels()

    override fun hasHomeUp() = true

    override fun initData() {
        window.applyEdgeToEdge(binding.root, false)
        binding.icon.apply {
            // If the service or its pictureUrl is null, the string template writes the literal
            // text null, so the URL becomes mediaBaseUrl + "products/null".
            loadImage("${mediaBaseUrl}products/${resolveService()?.pictureUrl}")
        }
        // An empty string is passed as the default for a missing title.
        binding.title.text = getLocalizedTextOrDefault(this, resolveService()?.title, "")
        binding.description.text = getLocalizedTextOrDefault(this, resolveService()?.longDescription, "")

        // A null category is passed to getHeaderBackground unchanged.
        binding.border.setImageResource(ServiceCategory.getHeaderBackground(resolveService()?.category))
    }

    override fun initViews() {
        debounceClick(binding.actionBack, 1500L) { onBackPressedDispatcher.onBackPressed() }
        debounceClick(binding.btnMoreDetails, 1500L) {
            resolveService()?.let {
                // A null or empty URL is skipped, so the click does nothing.
                if (!it.moreDetailsUrl.isNullOrEmpty())
                    openUrl(it.moreDetailsUrl)
            }
        }

        debounceClick(binding.btnSeeMore, 1500L) {
            resolveService()?.let {
                if (!it.seeMoreUrl.isNullOrEmpty())
                    openUrl(it.seeMoreUrl)
            }
        }
    }

    /**
     * Every service read in this class goes through this method.
     */
    fun resolveService(): ServiceResp? {
        return service
    }

    override fun initViews2() = Unit

    override val viewModel: DigitalServicesViewModel get() = digitalServicesViewModel
}
