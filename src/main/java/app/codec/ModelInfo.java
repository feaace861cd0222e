/*
 * Holds a fixed snapshot of model settings, filled in one step from a ModelInfoBuilder. The
 * constructor copies each of the builder's eleven fields, so reassigning builder fields later
 * leaves an existing ModelInfo unchanged. The attributes list is shared by reference, not copied.
 * The Boolean and Integer fields stay null when the builder never set them.
 */
package app.codec;

public final class ModelInfo {
    public final String modelName;
    public final String modelVersion;
    public final String modelHash;
    public final String modelPath;
    public final ImmutableListBase attributes;
    public final String uri;
    public final Boolean useCache;
    public final Boolean autoUpdate;
    public final Boolean requiresWifi;
    public final Integer maxSize;
    public final Integer priority;

    public ModelInfo(final ModelInfoBuilder builder) {
        this.modelName = builder.modelName;
        this.modelVersion = builder.modelVersion;
        this.modelHash = builder.modelHash;
        this.modelPath = builder.modelPath;
        this.attributes = builder.attributes;
        this.uri = builder.uri;
        this.useCache = builder.useCache;
        this.autoUpdate = builder.autoUpdate;
        this.requiresWifi = builder.requiresWifi;
        this.maxSize = builder.maxSize;
        this.priority = builder.priority;
    }
}
