/*
 * Handles a tap on a bound banner image. Taps are ignored while the holder's clickEnabled flag is
 * true. Otherwise the banner's deeplink goes to the callback, and only when there is no deeplink
 * is the website URL opened in its withHttps form.
 */
package banner

import android.view.View
import app.extensions.openUrlSafely
import app.extensions.withHttps
import kotlin.jvm.internal.Ref
import org.valnovik.app.domain.models.dashboard_message.DashboardBannerDeeplink
import org.valnovik.app.domain.models.dashboard_message.DashboardBannersResp

class BannerLinkClickListener(
    private val viewHolder: BannerViewHolder,
    private val banner: DashboardBannersResp,
    private val onClickBannerDeeplink: (DashboardBannerDeeplink) -> Unit,
    private val websiteRef: Ref.ObjectRef<String>,
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (viewHolder.clickEnabled) return
        val deeplink = banner.deeplink
        if (deeplink != null) {
            onClickBannerDeeplink(deeplink)
            return
        }
        view.context.openUrlSafely(websiteRef.element.withHttps)
    }
}
