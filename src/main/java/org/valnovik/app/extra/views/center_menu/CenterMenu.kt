/*
 * Fills a vertical container with menu rows built from CenterMenuItem values and passes row taps
 * on to a listener the caller supplies. showDefault and setupPrePaid pick the item list and call
 * setItems, which rebuilds every row. setupListeners swaps the listener that onItemClick forwards
 * to.
 */
package org.valnovik.app.extra.views.center_menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import menu.CenterMenuItem
import menu.CenterMenuItem.*
import menu.MenuItemClickHandler
import menu.NoOpMenuItemAction
import org.valnovik.app.databinding.MenuCenterItemBinding
import org.valnovik.app.databinding.ViewCenterMenuBinding
import org.valnovik.app.domain.models.auth.FlexStatus

/**
 * The dashboard's centre menu: one row per [CenterMenuItem], coloured for prime or normal lines;
 * a tapped row goes to the listener set by [setupListeners].
 */
class CenterMenu @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Inflated with this as parent and attached at once, so the column is this FrameLayout's child
     * as soon as the view is constructed.
     */
    val binding = ViewCenterMenuBinding.inflate(LayoutInflater.from(context), this, true)
    var isOpen = false
    var overlay: View? = null
    /**
     * Stays NoOpMenuItemAction until setupListeners is called.
     */
    private var listener: (View, CenterMenuItem) -> Unit = NoOpMenuItemAction

    fun setItems(items: List<CenterMenuItem>, prime: Boolean) {
        // Clearing first makes setItems replace the rows rather than append, so it can be called
        // again with a new list.
        binding.containerItems.removeAllViews()
        items.forEach { item ->
            val color = context.getColor(if (prime) item.bgColorPrime else item.bgColor)
            val row = MenuCenterItemBinding.inflate(LayoutInflater.from(context), binding.containerItems, true)
            row.lblText.setText(item.string)
            row.lblText.setTextColor(color)
            row.icon.setImageResource(item.icon)
            row.icon.setColorFilter(color)
            row.root.setOnClickListener(MenuItemClickHandler(this, row, item)::invoke)
        }
    }

    fun showDefault() = setItems(
        listOf(DIGITAL_SERVICES, MANAGE_SUBS, VIEW_FREE_UNITS, BRARAVIA_LOYALTY, GIVE_FEEDBACK, CALL_HISTORY, PAY_BILL, MY_SETTING),
        false
    )

    /**
     * Same as the default list, with RECHARGE in place of PAY_BILL. MANAGE_FLEX is appended as a
     * ninth row only for MIGRATED or MIGRATED_WITHOUT_OFFER, and every status uses the non-prime
     * colours.
     */
    fun setupPrePaid(flexStatus: FlexStatus) = setItems(
        listOf(DIGITAL_SERVICES, MANAGE_SUBS, VIEW_FREE_UNITS, BRARAVIA_LOYALTY, GIVE_FEEDBACK, CALL_HISTORY, RECHARGE, MY_SETTING) +
            if (flexStatus == FlexStatus.MIGRATED || flexStatus == FlexStatus.MIGRATED_WITHOUT_OFFER) listOf(MANAGE_FLEX) else listOf(),
        false
    )

    fun setupListeners(listener: (View, CenterMenuItem) -> Unit) {
        this.listener = listener
    }

    fun onItemClick(view: View, item: CenterMenuItem) = listener(view, item)
}
