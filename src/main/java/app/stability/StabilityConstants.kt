/*
 * Declares two singleton cases, StableUnit and StableObject, of the sealed StabilityConstants.
 */
package app.stability

sealed class StabilityConstants {
    object StableUnit : StabilityConstants()

    object StableObject : StabilityConstants()
}
