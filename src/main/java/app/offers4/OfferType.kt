/*
 * Names the three offer kinds; no data is attached to them.
 */
package app.offers4

enum class OfferType {
    ATL,
    BTL,
    FLEX
    ;
}
