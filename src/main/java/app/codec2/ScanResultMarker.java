/*
 * Empty final class; ScanEncoder casts the objects it encodes to this type.
 */
package app.codec2;

public final class ScanResultMarker {
}
