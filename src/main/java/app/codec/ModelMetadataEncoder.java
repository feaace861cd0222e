/*
 * Provides one shared Firebase ObjectEncoder for ModelMetadata values through INSTANCE. Class
 * initialization creates the instance and then builds a single ProtobufField with
 * IntEncoding.DEFAULT.
 */
package app.codec;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class ModelMetadataEncoder implements ObjectEncoder<ModelMetadata> {
    public static final ModelMetadataEncoder INSTANCE;

    static {
        ModelMetadataEncoder modelMetadataEncoder = new ModelMetadataEncoder();
        INSTANCE = modelMetadataEncoder;
        // One protobuf field property per tag, with default int encoding.
        IntEncoding encoding = IntEncoding.DEFAULT;
        // Tag 1 is the only field built, so the initializer has just this one step.
        ProtobufField field = new ProtobufField(1, encoding);
        HashMap map = new HashMap<>();
        androidx.media3.common.b2_2.a(field, map, field, map);
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(ModelMetadata metadata, ObjectEncoderContext objectEncoderContext) {
        throw null;
    }
}
