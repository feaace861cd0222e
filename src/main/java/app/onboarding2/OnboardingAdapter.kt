/*
 * Shows onboarding pages in a RecyclerView. Each OnboardingItem supplies three string resource
 * ids. onBindViewHolder resolves them against the item view's context and writes them into the
 * header, title and content TextViews that PageViewHolder looks up once per inflated page.
 */
package app.onboarding2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.onboarding.OnboardingItem
import mobi.foo.zain.R

class OnboardingAdapter(val items: List<OnboardingItem>) :
    RecyclerView.Adapter<OnboardingAdapter.PageViewHolder>() {

    /**
     * There is one page per item, so an empty list shows no pages.
     */
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        val item = items[position]
        with(holder) {
            header.text = itemView.context.getString(item.header)
            titleView.text = itemView.context.getString(item.contentTitle)
            contentView.text = itemView.context.getString(item.content)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_viewpager_onboarding, parent, false)
        return PageViewHolder(view)
    }

    /**
     * Finds the three TextViews once at creation, so rebinding on scroll only sets text.
     */
    class PageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val header: TextView = itemView.findViewById(R.id.header)
        val titleView: TextView = itemView.findViewById(R.id.contentTitle)
        /**
         * Uses com.pririmex.R rather than the app's R. A missing view makes this non-null
         * property throw.
         */
        val contentView: TextView = itemView.findViewById(com.pririmex.R.id.content)
    }

}
