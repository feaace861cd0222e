/*
 * Declares an empty final class that has no members of its own.
 */
package app.codec2;

public final class UnusedMarker {
}
