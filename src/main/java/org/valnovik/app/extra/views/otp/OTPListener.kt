package org.valnovik.app.extra.views.otp

interface OTPListener {
    /** Called on every change of the entered code. */
    fun onInteractionListener()

    /** Called when the last digit is entered. */
    fun onOTPComplete(otp: String)
}
