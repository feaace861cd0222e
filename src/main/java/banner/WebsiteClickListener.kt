/*
 * Opens the URL held in the shared Ref when the image is tapped, unless the holder's clickEnabled
 * flag is set.
 */
package banner

import android.view.View
import app.extensions.openUrlSafely
import kotlin.jvm.internal.Ref

class WebsiteClickListener(
    private val viewHolder: BannerViewHolder,
    private val websiteRef: Ref.ObjectRef<String>,
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (viewHolder.clickEnabled) return
        view.context.openUrlSafely(websiteRef.element)
    }
}
