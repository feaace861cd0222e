/*
 * Mutable holder of a payload, three Boolean flags and a Long timestamp; the boxed fields start as
 * null.
 */
package app.encoders;

public final class RequestConfig {
    public MessageValue payload;
    public Boolean active;
    public Boolean verified;
    public Boolean enabled;
    public Long timestamp;
}
