/*
 * Binds one banner page by loading its image through Glide and attaching a click listener that
 * reads the target URL from a shared Ref at tap time. With no banner it only attaches
 * WebsiteClickListener, pointing at the default site string. With a banner it sets the Ref to the
 * link for the current app language and hands it to BannerLinkClickListener.
 */
package banner

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.appinfo.AppInfo
import app.appinfo.AppLanguage
import app.media.utils.ImageUtils.buildImageUrl
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlin.jvm.internal.Ref
import mobi.foo.zain.R
import org.valnovik.app.domain.models.dashboard_benners.DashboardBannersContent
import org.valnovik.app.domain.models.dashboard_message.DashboardBannerDeeplink
import org.valnovik.app.domain.models.dashboard_message.DashboardBannersResp

class BannerViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    /**
     * The adapter sets this from textOnly, and both listeners return without acting while it is
     * true.
     */
    var clickEnabled = false

    fun bind(
        content: DashboardBannersContent?,
        banner: DashboardBannersResp?,
        onClickBannerDeeplink: (DashboardBannerDeeplink) -> Unit,
    ) {

        val ivBanner = itemView.findViewById<ImageView>(R.id.iv_banner)
        var websiteRef = Ref.ObjectRef<String>().also {
            it.element = itemView.context.getString(R.string.zain_fi_website)
        }

        if (banner == null){
            ivBanner.setOnClickListener(WebsiteClickListener(this, websiteRef))
            return
        }

        val appLanguage = AppInfo(itemView.context).currentLanguage
        val imageUrl = buildImageUrl(itemView.context, content!!.spaceName(), banner.media)
        if (!content.banners.isNullOrEmpty())
            // A missing link in the chosen language gives an empty string, and any language other
            // than En or Ar uses the kd link.
            websiteRef.element = when (appLanguage) {
                AppLanguage.En -> banner.link?.en?.url ?: ""
                AppLanguage.Ar -> banner.link?.ar?.url ?: ""
                else -> banner.link?.kd?.url ?: ""
            }

        ivBanner.setOnClickListener(BannerLinkClickListener(this, banner, onClickBannerDeeplink, websiteRef))

        Glide.with(itemView.context)
            .load(imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .error(R.drawable.default_banner)
            .into(ivBanner)
    }
}
