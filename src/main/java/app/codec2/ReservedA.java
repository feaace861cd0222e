/*
 * Declares an empty final class that holds no fields or methods.
 */
package app.codec2;

public final class ReservedA {
}
