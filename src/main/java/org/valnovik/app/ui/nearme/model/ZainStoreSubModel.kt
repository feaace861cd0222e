/*
 * Epoxy model for one store row. Bind fills the name, address, banner image and an open or closed
 * line from a ZainStoreResp, and sends taps on the whole row to the clickOnItem callback. Nothing
 * is set when zainStore is null.
 */
package org.valnovik.app.ui.nearme.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import app.extensions.loadImage
import app.offers5.getLocalizedTextOrDefault
import app.media.utils.ImageUtils
import mobi.foo.zain.R
import org.valnovik.app.databinding.EpoxyZainStoreSubmodelBinding
import org.valnovik.app.domain.models.nearme.ZainStoreResp
import org.valnovik.app.ui.base.EpoxyViewBinding

@EpoxyModelClass
abstract class ZainStoreSubModel : EpoxyViewBinding<EpoxyZainStoreSubmodelBinding>() {

    @EpoxyAttribute
    var zainStore: ZainStoreResp? = null

    @EpoxyAttribute
    var showDetailsButton = true

    /**
     * The callback is left out of the model hash, so passing a new lambda on each rebuild does not
     * by itself mark the model as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var clickOnItem: (ZainStoreResp) -> Unit = {}

    override fun EpoxyZainStoreSubmodelBinding.bind() {
        zainStore?.let { storeResp ->
            lblStoreName.text = getLocalizedTextOrDefault(context, storeResp.storeName, null)
            lblAddress.text = getLocalizedTextOrDefault(context, storeResp.address, null)
            // GONE rather than INVISIBLE, so a hidden details label takes no space in the row.
            lblDetails.visibility = if (showDetailsButton) View.VISIBLE else View.GONE
            val imageUrl = getLocalizedTextOrDefault(context, storeResp.iconImage, null)
            icStoreBanner.loadImage(ImageUtils.galleonImageUrl(imageUrl))

            val isOpened = storeResp.isOpened()
            // An open store shows today's closing time and a closed one shows tomorrow's opening
            // time, each formatted into its string resource.
            lblTime.text = if (isOpened) {
                context.getString(R.string.store_details__opening_open, zainStore?.getClosingTimeToday(context))
            } else {
                context.getString(R.string.store_details__opening_closed, zainStore?.getOpeningTimeTomorrow(context))
            }

            // The listener is replaced on every bind, so a tap always passes the store that is
            // bound now.
            root.setOnClickListener {
                clickOnItem(storeResp)
            }
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.epoxy_zain_store_submodel
    }
}
