/*
 * Mutable holder for the five parts that ModelRequest's constructor copies.
 */
package app.codec;

public final class ModelBuildRequest {
    public ModelInfo info;
    public ModelSource source;
    public DownloadEvent options;
    public ModelDetailsRecord details;
    public ModelExtras extras;
}
