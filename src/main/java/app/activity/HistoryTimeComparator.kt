/*
 * Sorts elements, each cast to HistoryItem, by ascending localStartTime, with compareValues
 * putting null first.
 */
package app.activity

import java.util.Comparator
import org.valnovik.app.domain.models.credit.HistoryItem

class HistoryTimeComparator<T : Any?> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(
        (a as HistoryItem).localStartTime,
        (b as HistoryItem).localStartTime
    )
}
