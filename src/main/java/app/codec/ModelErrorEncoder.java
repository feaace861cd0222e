/*
 * Provides one shared Firebase ObjectEncoder for ModelError values through INSTANCE. Its static
 * initializer creates the instance and then builds ProtobufFields for tags 3, 4 and 5. Each field
 * uses IntEncoding.DEFAULT and its own new HashMap, and both go to the same helper call.
 */
package app.codec;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class ModelErrorEncoder implements ObjectEncoder<ModelError> {
    public static final ModelErrorEncoder INSTANCE;

    static {
        ModelErrorEncoder modelErrorEncoder = new ModelErrorEncoder();
        INSTANCE = modelErrorEncoder;
        // One protobuf field property per tag, with default int encoding.
        IntEncoding encoding = IntEncoding.DEFAULT;
        // Numbering starts at 3, not 1, so tags 1 and 2 get no field in this encoder; keep the
        // next tag at 6 if one is added.
        ProtobufField field = new ProtobufField(3, encoding);
        HashMap map = new HashMap<>();
        androidx.media3.common.b2_2.a(field, map, field, map);
        IntEncoding encoding2 = IntEncoding.DEFAULT;
        ProtobufField field2 = new ProtobufField(4, encoding2);
        HashMap map2 = new HashMap<>();
        androidx.media3.common.b2_2.a(field2, map2, field2, map2);
        IntEncoding encoding3 = IntEncoding.DEFAULT;
        ProtobufField field3 = new ProtobufField(5, encoding3);
        HashMap map3 = new HashMap<>();
        androidx.media3.common.b2_2.a(field3, map3, field3, map3);
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(ModelError error, ObjectEncoderContext objectEncoderContext) {
        throw null;
    }
}
