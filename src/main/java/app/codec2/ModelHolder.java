/*
 * Mutable holder for one Metadata2 value, read by ProxyHolder's constructor.
 */
package app.codec2;

public final class ModelHolder {
    public Metadata2 metadata;
}
