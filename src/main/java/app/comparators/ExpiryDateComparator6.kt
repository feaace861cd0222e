/*
 * Orders elements by their SubAccountContent expiryDate, with null dates first; an element that is
 * not a SubAccountContent throws ClassCastException.
 */
package app.comparators

import org.valnovik.app.domain.models.numbers.SubAccountContent
import kotlin.comparisons.compareValues

class ExpiryDateComparator6<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues(
            (o1 as SubAccountContent).expiryDate,
            (o2 as SubAccountContent).expiryDate)
    }
}
