/*
 * Enumerates three origins from which a card-adding flow can start.
 */
package app.payment.addcard

enum class AddSource {
    ADD_FROM_MANAGE_SINGLE,
    ADD_FROM_MANAGE,
    ADD_FROM_RECHARGE
}
