/*
 * Copies a ModelHolder's metadata reference once, when the proxy is constructed.
 */
package app.codec2;

public final class ProxyHolder {
    public final Metadata2 source;

    public ProxyHolder(ModelHolder builder) {
        this.source = builder.metadata;
    }
}
