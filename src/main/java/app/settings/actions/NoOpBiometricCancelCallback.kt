/*
 * Does nothing; it is set as the dialog's negativeBtn when a biometric store exists.
 */
package app.settings.actions

object NoOpBiometricCancelCallback : () -> Unit {
  override fun invoke() {
    // No-op
  }
}
