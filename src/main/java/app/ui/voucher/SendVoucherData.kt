package app.ui.voucher

import org.valnovik.app.domain.models.auth.CustomerBillingType

/** A voucher to charge to another number: its code (and serial, if shown) and the target line. */
data class SendVoucherData(
    val code: String,
    val serial: String?,
    val targetMsisdn: String,
    val billingType: CustomerBillingType,
)
