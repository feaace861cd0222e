package app.codec2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

/**
 * Firebase ObjectEncoder for ModelFactory values; the class keeps no state, so the single INSTANCE
 * serves every caller.
 */
public final class ModelEncoder implements ObjectEncoder {
    public static final ModelEncoder INSTANCE = new ModelEncoder();

    // Builds the field tags 1 to 12, each with the default integer encoding.
    static {
        IntEncoding encoding1 = IntEncoding.DEFAULT;
        ProtoTag tag1 = new ProtoTag(1, encoding1);
        HashMap properties1 = new HashMap<>();
        // Each tag and its property map are created locally and passed twice. No field keeps them,
        // so the block has effect only through this call.
        androidx.media3.common.b2_2.b(tag1, properties1, tag1, properties1);
        IntEncoding encoding2 = IntEncoding.DEFAULT;
        ProtoTag tag2 = new ProtoTag(2, encoding2);
        HashMap properties2 = new HashMap<>();
        androidx.media3.common.b2_2.b(tag2, properties2, tag2, properties2);
        IntEncoding encoding3 = IntEncoding.DEFAULT;
        ProtoTag tag3 = new ProtoTag(3, encoding3);
        HashMap properties3 = new HashMap<>();
        androidx.media3.common.b2_2.b(tag3, properties3, tag3, properties3);
        IntEncoding encoding4 = IntEncoding.DEFAULT;
        ProtoTag tag4 = new ProtoTag(4, encoding4);
        HashMap properties4 = new HashMap<>();
        androidx.media3.common.b2_2.b(tag4, properties4, tag4, properties4);
        IntEncoding encoding5 = IntEncoding.DEFAULT;
        ProtoTag tag5 = new ProtoTag(5, encoding5);
        HashMap properties5 = new HashMap<>();
        androidx.media3.common.b2_2.b(tag5, properties5, tag5, properties5);
        IntEncoding encoding6 = IntEncoding.DEFAULT;
        ProtoTag tag6 = new ProtoTag(6, encoding6);
        HashMap properties6 = new HashMap<>();
        androidx.media3.common.b2_2.b(tag6, properties6, tag6, properties6);
        IntEncoding encoding7 = IntEncoding.DEFAULT;
        ProtoTag tag7 = new ProtoTag(7, encoding7);
        HashMap properties7 = new HashMap<>();
        androidx.media3.common.b2_2.b(tag7, properties7, tag7, properties7);
        IntEncoding encoding8 = IntEncoding.DEFAULT;
        ProtoTag tag8 = new ProtoTag(8, encoding8);
        HashMap properties8 = new HashMap<>();
        androidx.media3.common.b2_2.b(tag8, properties8, tag8, properties8);
        IntEncoding encoding9 = IntEncoding.DEFAULT;
        ProtoTag tag9 = new ProtoTag(9, encoding9);
        HashMap properties9 = new HashMap<>();
        androidx.media3.common.b2_2.b(tag9, properties9, tag9, properties9);
        IntEncoding encoding10 = IntEncoding.DEFAULT;
        ProtoTag tag10 = new ProtoTag(10, encoding10);
        HashMap properties10 = new HashMap<>();
        androidx.media3.common.b2_2.b(tag10, properties10, tag10, properties10);
        IntEncoding encoding11 = IntEncoding.DEFAULT;
        ProtoTag tag11 = new ProtoTag(11, encoding11);
        HashMap properties11 = new HashMap<>();
        androidx.media3.common.b2_2.b(tag11, properties11, tag11, properties11);
        IntEncoding encoding12 = IntEncoding.DEFAULT;
        ProtoTag tag12 = new ProtoTag(12, encoding12);
        HashMap properties12 = new HashMap<>();
        androidx.media3.common.b2_2.b(tag12, properties12, tag12, properties12);
    }

    @Override
    public final void encode(Object o, Object o1)
    {
        // A wrong argument type fails here with ClassCastException; with the right types, the
        // throw below raises NullPointerException.
        var model = (ModelFactory)o;
        var objectEncoderContext = (ObjectEncoderContext)o1;
        // Encoding always fails after the type checks.
        throw null;
    }
}
