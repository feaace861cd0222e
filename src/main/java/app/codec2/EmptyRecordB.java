/*
 * Declares a final class that has no fields or methods.
 */
package app.codec2;

public final class EmptyRecordB {}
