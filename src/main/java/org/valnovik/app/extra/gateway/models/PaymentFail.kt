/*
 * Exception that carries an error string, which is empty when none is given.
 */
package org.valnovik.app.extra.gateway.models

class PaymentFail(val error : String = "") : Exception()
