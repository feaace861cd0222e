/*
 * Draws one Epoxy row for a single service. The header background is chosen from the service's
 * category, and the picture is loaded from a URL built from the media base URL. Title, subtitle
 * and short description are filled with localized text. A tap passes the whole ServiceResp to
 * clickOnItem. As in the category row, a null service leaves the view untouched, and only the
 * service value, not the listener, counts as a change.
 */
package org.valnovik.app.ui.services.models

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import app.extensions.loadImage
import app.offers5.getLocalizedTextOrDefault
import app.media.utils.ImageUtils
import mobi.foo.zain.R
import org.valnovik.app.databinding.EpoxyServiceSubmodelBinding
import org.valnovik.app.domain.models.digitalservice.ServiceCategory
import org.valnovik.app.domain.models.digitalservice.ServiceResp
import org.valnovik.app.ui.base.EpoxyViewBinding

@EpoxyModelClass
abstract class ServiceSubModel : EpoxyViewBinding<EpoxyServiceSubmodelBinding>() {
    @EpoxyAttribute
    var service: ServiceResp? = null

    @EpoxyAttribute(DoNotHash)
    var clickOnItem: ((service: ServiceResp) -> Unit) = NoOpServiceClickListener

    override fun getDefaultLayout() = R.layout.epoxy_service_submodel

    override fun EpoxyServiceSubmodelBinding.bind() {
        service?.let { item ->
            icHeader.setImageResource(ServiceCategory.getHeaderBackground(item.category))
            // The URL is base + "products/" + pictureUrl, so a pictureUrl of "a.png" gives
            // mediaBaseUrl followed by "products/a.png".
            icService.loadImage(ImageUtils.mediaBaseUrl + "products/" + item.pictureUrl)
            // An empty string is given as the default for each of the three text fields.
            lblTitle.setText(getLocalizedTextOrDefault(context, item.title, ""))
            lblSubtitle.setText(getLocalizedTextOrDefault(context, item.subtitle, ""))
            lblDescreption.setText(getLocalizedTextOrDefault(context, item.shortDescription, ""))
            root.setOnClickListener {
                clickOnItem.invoke(item)
            }
        }
    }

    private object NoOpServiceClickListener : ((ServiceResp) -> Unit) {
        override fun invoke(service: ServiceResp) {
        }
    }
}
