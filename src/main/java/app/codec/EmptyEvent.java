/*
 * Declares an event type that carries no fields or behavior.
 */
package app.codec;

public final class EmptyEvent {
}
