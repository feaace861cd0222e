/*
 * Provides one shared Firebase ObjectEncoder for ModelSession values through INSTANCE. The static
 * initializer creates the instance first. It then builds a ProtobufField with IntEncoding.DEFAULT
 * for tags 1, 2 and 3, each passed with a fresh HashMap to the same helper call.
 */
package app.codec;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class ModelSessionEncoder implements ObjectEncoder<ModelSession> {
    /**
     * Assigned once in the static block, which runs a single time per class load, so all callers
     * share this encoder.
     */
    public static final ModelSessionEncoder INSTANCE;

    static {
        ModelSessionEncoder modelSessionEncoder = new ModelSessionEncoder();
        INSTANCE = modelSessionEncoder;
        // One protobuf field property per tag, with default int encoding.
        IntEncoding encoding = IntEncoding.DEFAULT;
        // Tags run 1 to 3; a fourth would repeat this triple with tag 4.
        ProtobufField field = new ProtobufField(1, encoding);
        HashMap map = new HashMap<>();
        androidx.media3.common.b2_2.a(field, map, field, map);
        IntEncoding encoding2 = IntEncoding.DEFAULT;
        ProtobufField field2 = new ProtobufField(2, encoding2);
        HashMap map2 = new HashMap<>();
        androidx.media3.common.b2_2.a(field2, map2, field2, map2);
        IntEncoding encoding3 = IntEncoding.DEFAULT;
        ProtobufField field3 = new ProtobufField(3, encoding3);
        HashMap map3 = new HashMap<>();
        androidx.media3.common.b2_2.a(field3, map3, field3, map3);
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(ModelSession session, ObjectEncoderContext objectEncoderContext) {
        throw null;
    }
}
