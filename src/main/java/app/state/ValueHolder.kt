/*
 * Wraps a single read-only Int so it can be passed as an object.
 */
package app.state

class ValueHolder(val value: Int)
