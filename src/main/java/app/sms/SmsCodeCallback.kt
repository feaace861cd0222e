package app.sms

/**
 * Receives the code read from a consented SMS.
 */
typealias SmsCodeCallback = (String) -> Unit
