// Stand-in for the payment gateway SDK's invoice (date of birth) payment parameters.
package com.zentero.mobile.connect.payment.ratepay

import com.zentero.mobile.connect.payment.PaymentParams
import java.util.Date

class RatePayPaymentParams(checkoutId: String, dateOfBirth: Date) : PaymentParams(checkoutId)
