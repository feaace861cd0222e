// Stand-in for the payment gateway SDK's card payment parameters.
package com.zentero.mobile.connect.payment.card

import com.zentero.mobile.connect.payment.PaymentParams

class CardPaymentParams(
    checkoutId: String, brand: String, number: String, holder: String, expiryMonth: String, expiryYear: String, cvv: String,
) : PaymentParams(checkoutId)
