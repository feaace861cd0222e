// Stand-in for the payment gateway SDK's checkout settings.
package com.zentero.mobile.connect.checkout.meta

import com.zentero.mobile.connect.provider.Connect

enum class CheckoutSkipCVVMode { NEVER, FOR_STORED_CARDS }

class CheckoutSettings(
    val checkoutId: String,
    val providerMode: Connect.ProviderMode,
    val skipCVVMode: CheckoutSkipCVVMode = CheckoutSkipCVVMode.NEVER,
    val shopperResultUrl: String? = null,
    val locale: String? = null,
    val providerDomain: String? = null,
)
