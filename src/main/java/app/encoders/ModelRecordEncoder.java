/*
 * Shared ObjectEncoder for ModelRecord values. Loading the class runs a static initializer that
 * builds eight protobuf tag annotations, numbered 1 through 8, all with the default int encoding.
 * Each one is passed to DescriptorMaps.addProperty with its own new HashMap. The annotations and
 * maps exist only as locals, so none of them is stored in a field of this class.
 */
package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class ModelRecordEncoder implements ObjectEncoder {
    /**
     * The class declares no instance fields, so this single instance can be shared by every
     * caller.
     */
    public static final ModelRecordEncoder INSTANCE = new ModelRecordEncoder();

    static {
        // Each block follows the same steps: choose the encoding, build the tag, create an empty
        // map, then register. The same tag and map are passed as both argument pairs.
        IntEncoding intEncoding = IntEncoding.DEFAULT;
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
        IntEncoding intEncoding4 = IntEncoding.DEFAULT;
        ProtobufTag protobufTag4 = new ProtobufTag(4, intEncoding4);
        HashMap map4 = new HashMap<>();
        DescriptorMaps.addProperty(protobufTag4, map4, protobufTag4, map4);
        IntEncoding intEncoding5 = IntEncoding.DEFAULT;
        ProtobufTag protobufTag5 = new ProtobufTag(5, intEncoding5);
        HashMap map5 = new HashMap<>();
        DescriptorMaps.addProperty(protobufTag5, map5, protobufTag5, map5);
        IntEncoding intEncoding6 = IntEncoding.DEFAULT;
        ProtobufTag protobufTag6 = new ProtobufTag(6, intEncoding6);
        HashMap map6 = new HashMap<>();
        DescriptorMaps.addProperty(protobufTag6, map6, protobufTag6, map6);
        IntEncoding intEncoding7 = IntEncoding.DEFAULT;
        ProtobufTag protobufTag7 = new ProtobufTag(7, intEncoding7);
        HashMap map7 = new HashMap<>();
        DescriptorMaps.addProperty(protobufTag7, map7, protobufTag7, map7);
        // Tag 8 is the highest number registered here; the numbers run without gaps from 1.
        IntEncoding intEncoding8 = IntEncoding.DEFAULT;
        ProtobufTag protobufTag8 = new ProtobufTag(8, intEncoding8);
        HashMap map8 = new HashMap<>();
        DescriptorMaps.addProperty(protobufTag8, map8, protobufTag8, map8);
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        ModelRecord modelRecord = (ModelRecord) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
