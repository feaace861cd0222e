// Stand-in for the payment gateway SDK's card BIN lookup listener.
package com.zentero.mobile.connect.provider.listener

import com.zentero.mobile.connect.exception.PaymentError
import com.zentero.mobile.connect.provider.model.BinInfo

fun interface BinInfoListener {
    fun onResult(binInfo: BinInfo?, paymentError: PaymentError?)
}
