/*
 * Declares a metadata type that carries no fields or behavior.
 */
package app.codec;

public final class EmptyMetadata {
}
