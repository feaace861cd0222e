/*
 * Builds a horizontal row of recently used menu actions. It inflates one item view per
 * CenterMenuItem and puts fixed-width spacers between them. Each item takes its prime or regular
 * color, and a tap passes the item's root view and its menu item to callbacks.
 */
package org.valnovik.app.ui.dashboard.home.models

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import app.extensions.tintImage
import menu.CenterMenuItem
import mobi.foo.zain.R
import org.valnovik.app.databinding.EpoxyRecentlyUsedActionsBinding
import org.valnovik.app.databinding.RecentActionItemBinding
import org.valnovik.app.ui.base.EpoxyViewBinding

@EpoxyModelClass
abstract class RecentlyUsedActionsHolderModel : EpoxyViewBinding<EpoxyRecentlyUsedActionsBinding>() {
    @EpoxyAttribute
    var actions: List<CenterMenuItem>? = null

    @EpoxyAttribute
    var prime: Boolean = false

    @EpoxyAttribute
    var callbacks: (View, CenterMenuItem) -> Unit = { _, _ -> }

    /**
     * Adds an empty view as wide as recent_actions_spacer and as tall as the row.
     */
    private fun addSpacer(layout: LinearLayout) {
        val view = View(context)
        val spacerSize = context.resources.getDimension(R.dimen.recent_actions_spacer).toInt()
        view.layoutParams = LinearLayout.LayoutParams(spacerSize, LinearLayout.LayoutParams.MATCH_PARENT)
        layout.addView(view)
    }

    override fun EpoxyRecentlyUsedActionsBinding.bind() {
        // Rebinding reuses the same container, so old children are cleared first or the row would
        // grow on every bind; a null or empty list leaves it empty.
        content.removeAllViews()
        actions?.forEachIndexed { index, centerMenuItem ->
            val color = if (prime) centerMenuItem.bgColorPrime else centerMenuItem.bgColor
            val migratedBinding = RecentActionItemBinding.inflate(
                LayoutInflater.from(context),
                content,
                false
            )
            migratedBinding.lblText.text = context.getString(centerMenuItem.string)
            migratedBinding.lblText.setTextColor(context.getColor(color))
            migratedBinding.icon.setImageResource(centerMenuItem.icon)
            migratedBinding.icon.tintImage(color)
            // The transition name travels with the root view that is handed to callbacks.
            migratedBinding.root.transitionName = centerMenuItem.name
            migratedBinding.root.setOnClickListener {
                callbacks(migratedBinding.root, centerMenuItem)
            }
            // Zero width with weight 1 splits the space left after the spacers equally. For
            // example, three actions give five children: item, spacer, item, spacer, item.
            val lp = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
            lp.weight = 1f
            migratedBinding.root.layoutParams = lp
            content.addView(migratedBinding.root)
            // Spacers go between items, not after the last one
            if (index != actions!!.lastIndex) addSpacer(content)
        }
    }

    public override fun getDefaultLayout(): Int = R.layout.epoxy_recently_used_actions
}
