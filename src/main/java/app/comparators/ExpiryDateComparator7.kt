/*
 * Orders SubAccountContent by expiryDate using compareValues, which puts null before any non-null
 * value.
 */
package app.comparators

import org.valnovik.app.domain.models.numbers.SubAccountContent

class ExpiryDateComparator7 : Comparator<SubAccountContent> {
    override fun compare(o1: SubAccountContent, o2: SubAccountContent) = compareValues(o1.expiryDate, o2.expiryDate)
}
