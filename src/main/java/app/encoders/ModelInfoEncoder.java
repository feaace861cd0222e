/*
 * Shared ObjectEncoder for ModelInfo values. Its static initializer runs once when the class is
 * loaded. It creates protobuf tags 1, 2 and 3 with the default int encoding and hands each to
 * DescriptorMaps.addProperty together with a new HashMap.
 */
package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class ModelInfoEncoder implements ObjectEncoder {
    /**
     * There are no instance fields, so one shared instance is enough for all callers.
     */
    public static final ModelInfoEncoder INSTANCE = new ModelInfoEncoder();

    static {
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        // Every tag is paired with a new, empty map, and both are passed twice in the same call.
        ProtobufTag protobufTag = new ProtobufTag(1, intEncoding);
        HashMap map = new HashMap<>();
        DescriptorMaps.addProperty(protobufTag, map, protobufTag, map);
        IntEncoding intEncoding2 = IntEncoding.DEFAULT;
        ProtobufTag protobufTag2 = new ProtobufTag(2, intEncoding2);
        HashMap map2 = new HashMap<>();
        DescriptorMaps.addProperty(protobufTag2, map2, protobufTag2, map2);
        IntEncoding intEncoding3 = IntEncoding.DEFAULT;
        ProtobufTag protobufTag3 = new ProtobufTag(3, intEncoding3);
        HashMap map3 = new HashMap<>();
        DescriptorMaps.addProperty(protobufTag3, map3, protobufTag3, map3);
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        ModelInfo modelInfo = (ModelInfo) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
