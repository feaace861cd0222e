/*
 * The states passed to payment callbacks: loading, an error that carries its exception, or saved.
 */
package app.payment

sealed class PaymentState {

    object Loading : PaymentState()

    data class Error(val exception: Exception) : PaymentState()

    object Saved : PaymentState()

}
