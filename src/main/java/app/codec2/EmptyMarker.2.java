package app.codec2;

/**
 * Has no fields or methods, and two instances are equal only if they are the same object.
 */
public final class EmptyMarker {
}
