/*
 * Names six flows, such as onboarding and credit transfer, as OTPSource constants.
 */
package org.valnovik.app.ui.common

enum class OTPSource {
    ONBOARDING, UPDATE_NUMBER, UPDATE_PWD, FORGET_PWD, GET_CREDIT, TRANSFER_CREDIT
}
