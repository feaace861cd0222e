/*
 * Orders validity options by duration, ascending, after converting it to Long. compareValues puts
 * a null duration before any non-null one.
 */
package app.fragment2

import java.util.Comparator
import org.valnovik.app.domain.models.validity.ValidityOption

class ValidityDurationComparator : Comparator<ValidityOption> {
    override fun compare(option1: ValidityOption, option2: ValidityOption): Int {
        return compareValues(option1.duration?.toLong(), option2.duration?.toLong())
    }
}
