package app.payment.addcard

import org.valnovik.app.domain.models.creditcard.CreditCardResp

// Cards without a token come first.
class TokenCardComparator : Comparator<CreditCardResp> {
    /**
     * The arguments are swapped, so cards with a null or empty token sort first.
     */
    override fun compare(a: CreditCardResp, b: CreditCardResp): Int = compareValues(b.cardToken.isNullOrEmpty(), a.cardToken.isNullOrEmpty())
}
