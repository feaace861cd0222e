/*
 * Swaps the operands of compareValues on isDefault; false sorts below true, so default cards lead.
 */
package app.payment.addcard

import org.valnovik.app.domain.models.creditcard.CreditCardResp

// Default cards come first.
class DefaultCardComparator : Comparator<CreditCardResp> {
    override fun compare(a: CreditCardResp, b: CreditCardResp): Int = compareValues(b.isDefault, a.isDefault)
}
