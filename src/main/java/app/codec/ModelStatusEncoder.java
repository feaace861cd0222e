/*
 * Provides one shared Firebase ObjectEncoder for ModelStatus values through INSTANCE. Class
 * initialization creates the instance, then builds a single ProtobufField with
 * IntEncoding.DEFAULT.
 */
package app.codec;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class ModelStatusEncoder implements ObjectEncoder<ModelStatus> {
    public static final ModelStatusEncoder INSTANCE;

    static {
        ModelStatusEncoder modelStatusEncoder = new ModelStatusEncoder();
        INSTANCE = modelStatusEncoder;
        // One protobuf field property per tag, with default int encoding.
        IntEncoding encoding = IntEncoding.DEFAULT;
        // Tag 1 is the only field built, so the initializer has this single step.
        ProtobufField field = new ProtobufField(1, encoding);
        HashMap map = new HashMap<>();
        androidx.media3.common.b2_2.a(field, map, field, map);
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(ModelStatus status, ObjectEncoderContext objectEncoderContext) {
        throw null;
    }
}
