/*
 * Declares a final class with no fields or methods of its own.
 */
package app.codec2;

public final class EmptyModelS9 {
}
