/*
 * Extension-function forms of the InputValidators checks, each delegating unchanged; three of them
 * accept a null receiver and pass it straight through.
 */
package app.validation

import com.google.android.material.textfield.TextInputLayout

fun TextInputLayout.clearError() = InputValidators.clearError(this)

fun String.stripLeadingZero(): String = InputValidators.stripLeadingZero(this)

fun String.isValidPhoneNumber(): Boolean = InputValidators.isValidPhoneNumber(this)

fun String?.isValidMobilePrefix(): Boolean = InputValidators.isValidMobilePrefix(this)

fun String?.isValidPassword(): Boolean = InputValidators.isValidPassword(this)

fun String?.isPositiveNumber(): Boolean = InputValidators.isPositiveNumber(this)

/**
 * The receiver is the password and the argument its confirmation, passed in that order.
 */
fun String.arePasswordsMatch(confirmation: String): Boolean = InputValidators.passwordsMatch(this, confirmation)
