/*
 * Provides one shared Firebase ObjectEncoder whose encoded type is ModelDescriptor, exposed
 * through INSTANCE. Class initialization creates the instance first. It then builds a
 * ProtobufField with IntEncoding.DEFAULT for each tag from 1 to 4, pairing each with a fresh
 * HashMap in the same helper call.
 */
package app.codec;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class ModelKeyEncoder implements ObjectEncoder<ModelDescriptor> {
    /**
     * Set once in the static block, which runs a single time per class load, so all callers share
     * it.
     */
    public static final ModelKeyEncoder INSTANCE;

    static {
        ModelKeyEncoder modelKeyEncoder = new ModelKeyEncoder();
        INSTANCE = modelKeyEncoder;
        // One protobuf field property per tag, with default int encoding.
        IntEncoding encoding = IntEncoding.DEFAULT;
        // Tags are 1 to 4 in order; a new tag repeats this triple with 5.
        ProtobufField field = new ProtobufField(1, encoding);
        // Each tag gets its own map object.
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
        IntEncoding encoding4 = IntEncoding.DEFAULT;
        ProtobufField field4 = new ProtobufField(4, encoding4);
        HashMap map4 = new HashMap<>();
        androidx.media3.common.b2_2.a(field4, map4, field4, map4);
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(ModelDescriptor descriptor, ObjectEncoderContext objectEncoderContext) {
        throw null;
    }
}
