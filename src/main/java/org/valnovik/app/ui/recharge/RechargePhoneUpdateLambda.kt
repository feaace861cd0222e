/*
 * Fills the recharge phone field from a picked contact. With a contact, the phone goes into the
 * field with its leading zero stripped, focus is cleared, and validatePhone runs on the trimmed
 * text. The "recharging to" label shows the contact name only when isValidMobilePrefix accepts the
 * phone, and otherwise it is emptied. A null contact empties both the field and the label without
 * validating.
 */
package org.valnovik.app.ui.recharge

import app.ui.voucher.ContactInfo
import app.extensions.getTrimmedText
import mobi.foo.zain.R
import app.validation.InputValidators

internal class RechargePhoneUpdateLambda(
    private val activity: RechargeActivity
) : Function1<ContactInfo?, Unit> {

    override fun invoke(contactInfo: ContactInfo?) {
        if (contactInfo != null) {
            // The prefix check runs on the raw phone, before the leading zero is stripped.
            if (InputValidators.isValidMobilePrefix(contactInfo.phone)) {
                activity.binding.inputPhone.setText(InputValidators.stripLeadingZero(contactInfo.phone))
                activity.binding.lblRechargeTo.text = activity.getString(
                    R.string.scr_2_5_12_e_rechargingto,
                    contactInfo.name
                )
                activity.binding.inputPhone.clearFocus()
                activity.validatePhone(activity.binding.inputPhone.getTrimmedText())
            } else {
                activity.binding.inputPhone.setText(InputValidators.stripLeadingZero(contactInfo.phone))
                activity.binding.lblRechargeTo.text = ""
                activity.binding.inputPhone.clearFocus()
                activity.validatePhone(activity.binding.inputPhone.getTrimmedText())
            }
        } else {
            activity.binding.inputPhone.setText("")
            activity.binding.lblRechargeTo.text = ""
            activity.binding.inputPhone.clearFocus()
        }
    }
}
