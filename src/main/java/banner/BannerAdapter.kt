/*
 * Feeds banner pages to a RecyclerView, showing at most five banners from the assigned content and
 * one fallback page when there are none. The caller sets content. Each created holder gets its
 * click flag from textOnly. Binding hands the holder a banner, or null, together with the deeplink
 * callback.
 */
package banner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mobi.foo.zain.R
import org.valnovik.app.domain.models.dashboard_benners.DashboardBannersContent
import org.valnovik.app.domain.models.dashboard_message.DashboardBannerDeeplink

class BannerAdapter(
    val textOnly: Boolean,
    val onClickBannerDeeplink: (DashboardBannerDeeplink) -> Unit,
) : RecyclerView.Adapter<BannerViewHolder>() {

    val maxItems = 5
    var content: DashboardBannersContent? = null

    override fun getItemCount(): Int {
        return try {
            // Elvis binds tighter than the comparisons, so 8 banners give 5 pages, 3 give 3, and 0
            // banners or null content give 1.
            val min = if (content?.banners?.size ?: 1 > maxItems) maxItems else if (content?.banners?.size ?: 0 == 0) 1 else content?.banners?.size ?: 1
            min
        } catch (ex: Exception) {
            1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_viewpager_dashboard_banner, parent, false)
        val holder = BannerViewHolder(view)
        holder.clickEnabled = textOnly
        return holder
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        try {
            content?.let {
                if (it.banners.isNotEmpty())
                    holder.bind(it, it.banners[position], onClickBannerDeeplink)
                else
                    holder.bind(it, null, onClickBannerDeeplink)
            }
        } catch (ex: Exception) {
        }
    }
}
