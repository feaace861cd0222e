/*
 * Final class with no members; its instances carry no state at all.
 */
package app.encoders;

public final class EmptyMarker {}
