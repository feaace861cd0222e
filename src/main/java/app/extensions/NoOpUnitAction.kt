/*
 * Singleton function that does nothing, for any () -> Unit parameter.
 */
package app.extensions

object NoOpUnitAction : () -> Unit {
  override operator fun invoke() = Unit
}
