/*
 * Does nothing; it is set as the dialog's negativeBtn when no biometric store exists.
 */
package app.settings.actions

object NoOpBiometricCallback : () -> Unit {
  override fun invoke() {
    // No-op
  }
}
