/*
 * Mutable holder whose payload the ErrorCodeWrapper constructor reads.
 */
package app.encoders;

public final class ErrorCodeBuilder {
    public MessageValue payload;
}
