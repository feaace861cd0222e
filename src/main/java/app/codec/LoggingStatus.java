/*
 * Abstract contract for a status code, version string and enabled flag.
 */
package app.codec;

public abstract class LoggingStatus {
    public abstract int getStatusCode();

    public abstract String getVersion();

    public abstract boolean isEnabled();
}
