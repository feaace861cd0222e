/*
 * Immutable holder of the payload taken from an ErrorCodeBuilder at construction.
 */
package app.encoders;

public final class ErrorCodeWrapper {
    public final MessageValue payload;

    public ErrorCodeWrapper(ErrorCodeBuilder builder) {
        this.payload = builder.payload;
    }
}
