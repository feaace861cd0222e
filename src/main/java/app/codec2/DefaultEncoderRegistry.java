/*
 * A ListMultiMap whose storage is a new BackingArray for every instance.
 */
package app.codec2;

public final class DefaultEncoderRegistry extends ListMultiMap {
    public DefaultEncoderRegistry() {
        super(new BackingArray());
    }
}
