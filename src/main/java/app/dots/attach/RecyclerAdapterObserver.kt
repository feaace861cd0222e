/*
 * Posts a dot refresh after each kind of RecyclerView adapter notification: full change, range
 * change with or without payload, insertion, move and removal.
 */
package app.dots.attach

import androidx.recyclerview.widget.RecyclerView

internal class RecyclerAdapterObserver(private val refresh: IndicatorRefresher) :
    RecyclerView.AdapterDataObserver() {

    /**
     * super runs first. The refresh itself is posted, so the dots are rebuilt on a later pass of
     * the indicator's message queue rather than inside the notification.
     */
    override fun onChanged() {
        super.onChanged()
        refresh()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        super.onItemRangeChanged(positionStart, itemCount)
        refresh()
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        super.onItemRangeInserted(positionStart, itemCount)
        refresh()
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        super.onItemRangeMoved(fromPosition, toPosition, itemCount)
        refresh()
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        super.onItemRangeRemoved(positionStart, itemCount)
        refresh()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        super.onItemRangeChanged(positionStart, itemCount, payload)
        refresh()
    }

}
