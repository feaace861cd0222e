/*
 * @Encodable, unchangeable form of ModelBuildRequest. The constructor copies the builder's five
 * references once, so reassigning builder fields afterwards leaves this request as it was.
 */
package app.codec;

import com.google.firebase.encoders.annotations.Encodable;

@Encodable
public final class ModelRequest {
    public final ModelInfo info;
    public final ModelSource source;
    public final DownloadEvent options;
    public final ModelDetailsRecord details;
    public final ModelExtras extras;

    public ModelRequest(final ModelBuildRequest builder) {
        this.info = builder.info;
        this.source = builder.source;
        this.options = builder.options;
        this.details = builder.details;
        this.extras = builder.extras;
    }
}
