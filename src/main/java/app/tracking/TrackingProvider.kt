/*
 * Lists tracking providers, each with a text type; UNDEFINED holds a message fragment.
 */
package app.tracking

enum class TrackingProvider(val type: String) {
    ADJUST("ADJUST"),
    FIREBASE("FIREBASE"),
    UNDEFINED ("Service Not Defined for")
}
