/*
 * A PaymentState handler function object that ignores every state it receives.
 */
package app.payment

object NoOpHandler : (PaymentState) -> Unit {

    override fun invoke(it: PaymentState) {}

}
