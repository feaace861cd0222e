/*
 * Click listener that opens a slideshow hyperlink's URL, passed through withHttps, from the bound
 * holder's context; a click does nothing when there is no URL.
 */
package app.slideshow2

import android.view.View
import app.extensions.openUrlSafely
import app.extensions.withHttps
import app.slideshow2.SlideshowAdapter.SlideshowViewHolder
import org.valnovik.app.domain.models.flex.SlideshowHyperlink

class HyperlinkClickListener(
    private val hyperlink: SlideshowHyperlink,
    private val holder: SlideshowViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val url = hyperlink.url?.withHttps
        if (url != null) {
            holder.itemView.context.openUrlSafely(url)
        }
    }
}
