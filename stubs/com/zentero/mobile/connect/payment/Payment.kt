// Stand-in for the payment gateway SDK's payment parameters and checkout data.
package com.zentero.mobile.connect.payment

open class PaymentParams(val checkoutId: String) {
    var shopperResultUrl: String? = null
}

class CheckoutInfo(val resourcePath: String?)

class BrandsValidation(val brandDetectionPriority: List<String>?)
