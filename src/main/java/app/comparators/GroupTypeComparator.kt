/*
 * Orders SubAccountGroup by groupType using compareValues, which puts null before any non-null
 * value.
 */
package app.comparators

import org.valnovik.app.domain.models.numbers.SubAccountGroup

class GroupTypeComparator : Comparator<SubAccountGroup> {
    override fun compare(o1: SubAccountGroup, o2: SubAccountGroup) = compareValues(o1.groupType, o2.groupType)
}
