/*
 * Declares an empty final class that carries no fields or methods.
 */
package app.codec2;

public final class EmptyHolder2 {
}
