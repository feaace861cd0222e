/*
 * Applies a contact-picker result to the credit sharing form. A contact whose number passes the
 * prefix check fills the phone field without its leading zero and names the contact in the label.
 * Any other contact still fills the number but blanks the label, and a null result empties both
 * fields. Every branch clears the phone field's focus.
 */
package org.valnovik.app.ui.credit_balance_sharing

import app.ui.voucher.ContactInfo
import app.extensions.getTrimmedText
import mobi.foo.zain.R
import app.validation.InputValidators

/**
 * Implements the (ContactInfo?) -> Unit function type, so it can be passed wherever such a
 * callback is expected.
 */
class PhoneSearchResultHandler(private val activity: CreditBalanceSharingActivity) : (ContactInfo?) -> Unit {
    override fun invoke(result: ContactInfo?) {
        val res = result
        if (res != null) {
            // The prefix check runs on the raw contact number and decides only whether the
            // contact's name is shown.
            if (InputValidators.isValidMobilePrefix(res.phone)) {
                activity.binding.inputPhone.setText(InputValidators.stripLeadingZero(res.phone))
                activity.binding.lblTransferCreditTo.setText(activity.getString(R.string.scr_2_5_12_e_rechargingto, res.name))
                activity.binding.inputPhone.clearFocus()
                InputValidators.isValidMobilePrefix(activity.binding.inputPhone.getTrimmedText())

            }
            else {
                // The number is still filled in after a failed prefix check, so the user can see
                // and edit it.
                activity.binding.inputPhone.setText(InputValidators.stripLeadingZero(res.phone))
                activity.binding.lblTransferCreditTo.setText("")
                activity.binding.inputPhone.clearFocus()
                InputValidators.isValidMobilePrefix(activity.binding.inputPhone.getTrimmedText())
            }
        }
        else {
            activity.binding.inputPhone.setText("")
            activity.binding.lblTransferCreditTo.setText("")
            activity.binding.inputPhone.clearFocus()
        }
    }
}
