/*
 * Mutable builder with public fields for the logging options; setModelType validates and stores
 * the model type.
 */
package app.codec;

public final class RemoteModelLoggingOptionsBuilder extends AbstractRemoteModelLoggingOptionsBuilder {
    public ErrorCode errorCode;
    public String tfliteSchemaVersion;
    public boolean shouldLogRoughDownloadTime;
    public boolean shouldLogExactDownloadTime;
    public int modelType;
    public DownloadStatus downloadStatus;
    public int failureStatusCode;
    public byte flags;

    /**
     * Returns this for chaining: setModelType(2) stores 2, while setModelType(0) throws before the
     * field changes.
     */
    public final RemoteModelLoggingOptionsBuilder setModelType(int modelType) {
        // 0 stands for an unset model type.
        if (modelType == 0) {
            throw new NullPointerException("Null modelType");
        }
        this.modelType = modelType;
        return this;
    }
}
