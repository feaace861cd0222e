/*
 * Stateless object whose invoke returns Unit and has no effect.
 */
package app.extensions

object NoOpUnitFunction : () -> Unit {
  override fun invoke() = Unit
}
