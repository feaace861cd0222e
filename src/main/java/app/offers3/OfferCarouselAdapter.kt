/*
 * Shows each CMS offer as a banner image in a RecyclerView carousel. The FlexOfferFragment passed
 * in is kept only as a FlexOfferItemListener and handed to every view holder. Each bind loads the
 * item's banner through Glide and attaches an OfferClickListener, which sends the tapped offer
 * back to that listener.
 */
package app.offers3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.media.utils.ImageUtils.buildImageUrl
import app.media.utils.ImageUtils.mediaBaseUrl
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.imageview.ShapeableImageView
import mobi.foo.zain.R
import org.valnovik.app.domain.models.offers.cms.OfferDetailCms
import org.valnovik.app.ui.dashboard.offers.flex.FlexOfferFragment
import org.valnovik.app.ui.dashboard.offers.flex.FlexOfferItemListener

class OfferCarouselAdapter(
    private val items: List<OfferDetailCms>,
    listener: FlexOfferFragment
) : RecyclerView.Adapter<OfferCarouselAdapter.OfferViewHolder>() {

    /**
     * Narrowing to the interface means holders and click listeners can only call onItemClick, not
     * other fragment members.
     */
    private val listener: FlexOfferItemListener = listener

    override fun getItemCount() = items.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_viewpager_flex_offer, parent, false)
        return OfferViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
        val item = items[position]
        val baseUrl = mediaBaseUrl
        // The URL is built from the item's media under the "products" folder with the
        // "banner_image_" prefix, and DiskCacheStrategy.ALL keeps both the fetched and the
        // transformed image on disk.
        Glide.with(holder.itemView.context)
            .load(
                buildImageUrl(holder.itemView.context, "products", item.media, "banner_image_")
            )
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.imageView)

        // A fresh listener is set on every bind, so a recycled holder reports the item it shows
        // now, not the one it held before.
        holder.itemView.setOnClickListener(OfferClickListener(holder, item))
    }

    /**
     * Carrying the listener lets OfferClickListener reach it through the holder alone.
     */
    class OfferViewHolder(itemView: View, val listener: FlexOfferItemListener) : RecyclerView.ViewHolder(itemView) {
        val imageView: ShapeableImageView = itemView.findViewById(R.id.iv_flex_offer)
    }
}
