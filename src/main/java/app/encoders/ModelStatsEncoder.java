/*
 * Shared ObjectEncoder for PlaceholderFive values. Its static initializer builds protobuf tags 1
 * and 2 with the default int encoding and registers each through DescriptorMaps.addProperty with a
 * fresh HashMap.
 */
package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class ModelStatsEncoder implements ObjectEncoder {
    /**
     * There is no instance state, so one shared instance serves all callers.
     */
    public static final ModelStatsEncoder INSTANCE = new ModelStatsEncoder();

    static {
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        // The same tag and its new map are passed as both argument pairs.
        ProtobufTag protobufTag = new ProtobufTag(1, intEncoding);
        HashMap map = new HashMap<>();
        DescriptorMaps.addProperty(protobufTag, map, protobufTag, map);
        IntEncoding intEncoding2 = IntEncoding.DEFAULT;
        ProtobufTag protobufTag2 = new ProtobufTag(2, intEncoding2);
        HashMap map2 = new HashMap<>();
        DescriptorMaps.addProperty(protobufTag2, map2, protobufTag2, map2);
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        PlaceholderFive placeholderFive = (PlaceholderFive) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
