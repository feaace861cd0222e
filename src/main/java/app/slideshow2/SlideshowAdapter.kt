/*
 * RecyclerView adapter that shows a fixed list of slideshow items, one item_viewpager_flex page
 * each. Binding fills localized header, optional subtitle, description and cover image, and shows
 * an underlined link only when the current language's hyperlink has both a label and a URL, with
 * clicks handled by HyperlinkClickListener.
 */
package app.slideshow2

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.appinfo.AppLanguage
import app.extensions.loadImage
import app.media.utils.ImageUtils.mediaBaseUrl
import app.offers5.getLocalizedTextOrDefault
import mobi.foo.zain.R
import org.valnovik.app.domain.models.flex.SlideShowItemResp

class SlideshowAdapter(val items: List<SlideShowItemResp>, val currentLang: AppLanguage) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Child views are looked up once when the holder is created, so binding does no findViewById
     * calls.
     */
    class SlideshowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val headerView: TextView = itemView.findViewById(R.id.header)
        val contentTitleView: TextView = itemView.findViewById(R.id.contentTitle)
        /**
         * This id comes from the com.pririmex R class, not the app's own R.
         */
        val contentView: TextView = itemView.findViewById(com.pririmex.R.id.content)
        val linkView: TextView = itemView.findViewById(R.id.link)
        val coverPhotoView: ImageView = itemView.findViewById(R.id.iv_cover_photo)

    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_viewpager_flex, parent, false)
        return SlideshowViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val slide = items[position]
        val lang = currentLang

        with(holder as SlideshowViewHolder) {
            headerView.text = getLocalizedTextOrDefault(itemView.context, slide.headline, null)

            val subtitle = getLocalizedTextOrDefault(itemView.context, slide.mainTitle, null)
            // A blank or whitespace-only subtitle such as "  " hides the title view; VISIBLE is
            // set again in the else branch because a recycled holder may have been hidden.
            if (subtitle.trim().isEmpty()) {
                contentTitleView.visibility = View.GONE
            } else {
                contentTitleView.visibility = View.VISIBLE
                contentTitleView.text = subtitle
            }

            contentView.text = getLocalizedTextOrDefault(itemView.context, slide.description, null)
            val image = getLocalizedTextOrDefault(itemView.context, slide.image, null)

            // The image value is a path under the slideshows folder, e.g. "a.jpg" loads
            // mediaBaseUrl + "slideshows/a.jpg".
            coverPhotoView.loadImage("${mediaBaseUrl}slideshows/$image")

            // Hyperlinks are keyed by language id; a missing map or entry gives null and takes the
            // hidden branch.
            val hyperlink = slide.hyperlink?.get(lang.id)
            if (hyperlink?.label?.isNotEmpty() == true && hyperlink.url?.isNotEmpty() == true) {
                linkView.visibility = View.VISIBLE
                val styledText = "<u>${hyperlink.label}</u>"
                // Wrapping the label in <u> makes Html.fromHtml render it underlined.
                linkView.text = Html.fromHtml(styledText)
                // Set click listener on link
                linkView.setOnClickListener(HyperlinkClickListener(hyperlink, holder))
            } else {
                // Hidden explicitly so a recycled holder does not keep showing a previous slide's
                // link.
                linkView.visibility = View.GONE
            }
        }
    }
}
