/*
 * A final, memberless class whose instances hold no data at all.
 */
package app.codec2;

public final class EmptyMarker {}
