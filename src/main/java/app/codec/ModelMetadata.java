/*
 * Holds mutable model metadata: name, type, download status and TFLite schema version.
 */
package app.codec;

public final class ModelMetadata {
    public String tfliteSchemaVersion;
    public ModelType modelType;
    public ModelDownloadStatus modelDownloadStatus;
    public String modelName;
}
