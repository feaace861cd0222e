/*
 * Lists three offer feature kinds as plain constants carrying no values.
 */
package app.offers2

enum class OfferFeature {
    DIGITAL_VOUCHERS,
    ZAIN_CASH_PLATINUM,
    MERCHANT_OFFERS
}
