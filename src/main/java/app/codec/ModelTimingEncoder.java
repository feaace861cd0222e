/*
 * Provides one shared Firebase ObjectEncoder for ModelTiming values through INSTANCE. Loading the
 * class creates that instance first. It then repeats the same three steps for tags 1 through 8:
 * build a ProtobufField with IntEncoding.DEFAULT, create a new HashMap, and pass the field and map
 * to one helper call.
 */
package app.codec;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class ModelTimingEncoder implements ObjectEncoder<ModelTiming> {
    /**
     * Assigned exactly once, in the static block; the JVM runs that block a single time per class
     * load, so every caller shares this object.
     */
    public static final ModelTimingEncoder INSTANCE;

    static {
        ModelTimingEncoder modelTimingEncoder = new ModelTimingEncoder();
        INSTANCE = modelTimingEncoder;
        // One protobuf field property per tag, with default int encoding.
        IntEncoding encoding = IntEncoding.DEFAULT;
        // Tags are consecutive from 1 to 8; a new tag needs another field, map and helper-call
        // triple using 9.
        ProtobufField field = new ProtobufField(1, encoding);
        // Every tag gets a separate map; none is reused from an earlier tag.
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
        IntEncoding encoding5 = IntEncoding.DEFAULT;
        ProtobufField field5 = new ProtobufField(5, encoding5);
        HashMap map5 = new HashMap<>();
        androidx.media3.common.b2_2.a(field5, map5, field5, map5);
        IntEncoding encoding6 = IntEncoding.DEFAULT;
        ProtobufField field6 = new ProtobufField(6, encoding6);
        HashMap map6 = new HashMap<>();
        androidx.media3.common.b2_2.a(field6, map6, field6, map6);
        IntEncoding encoding7 = IntEncoding.DEFAULT;
        ProtobufField field7 = new ProtobufField(7, encoding7);
        HashMap map7 = new HashMap<>();
        androidx.media3.common.b2_2.a(field7, map7, field7, map7);
        IntEncoding encoding8 = IntEncoding.DEFAULT;
        // Tag 8 is the highest built here, one more than the seven tags of the download and event
        // encoders.
        ProtobufField field8 = new ProtobufField(8, encoding8);
        HashMap map8 = new HashMap<>();
        androidx.media3.common.b2_2.a(field8, map8, field8, map8);
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(ModelTiming timing, ObjectEncoderContext objectEncoderContext) {
        throw null;
    }
}
