// Stand-in for the payment gateway SDK's stored-card (token) payment parameters.
package com.zentero.mobile.connect.payment.token

import com.zentero.mobile.connect.payment.PaymentParams

class TokenPaymentParams(checkoutId: String, tokenId: String, brand: String, cvv: String) : PaymentParams(checkoutId)
