/*
 * Mutable, public-field counterpart of ModelInfo. Any field left unset stays null, and the
 * ModelInfo constructor copies it as null.
 */
package app.codec;

public final class ModelInfoBuilder {
    public String modelName;
    public String modelVersion;
    public String modelHash;
    public String modelPath;
    public ImmutableListBase attributes;
    public String uri;
    public Boolean useCache;
    public Boolean autoUpdate;
    public Boolean requiresWifi;
    public Integer maxSize;
    public Integer priority;
}
