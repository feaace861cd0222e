/*
 * ObjectEncoder whose encode takes ValueHolderT9 objects and is reached through the shared
 * INSTANCE. Its static initializer runs once, when the class is first initialized. It builds
 * ProtobufTag objects for field numbers 1 through 9, each with IntEncoding.DEFAULT, and passes
 * each tag along with a fresh HashMap to b2_2.b.
 */
package app.codec2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class MetricEncoderS5 implements ObjectEncoder {
    /**
     * One shared instance; the class has no instance fields, so callers need no other.
     */
    public static final MetricEncoderS5 INSTANCE = new MetricEncoderS5();

    static {
        // The same step repeats nine times: field number n, default integer encoding, a new map,
        // with tag and map each passed twice to b2_2.b. All of these are locals, so this block
        // stores nothing in a field of this class.
        IntEncoding encoding = IntEncoding.DEFAULT;
        ProtobufTag tag = new ProtobufTag(1, encoding);
        HashMap hashMap = new HashMap();
        androidx.media3.common.b2_2.b(tag, hashMap, tag, hashMap);
        IntEncoding encoding2 = IntEncoding.DEFAULT;
        ProtobufTag tag2 = new ProtobufTag(2, encoding2);
        HashMap hashMap2 = new HashMap();
        androidx.media3.common.b2_2.b(tag2, hashMap2, tag2, hashMap2);
        IntEncoding encoding3 = IntEncoding.DEFAULT;
        ProtobufTag tag3 = new ProtobufTag(3, encoding3);
        HashMap hashMap3 = new HashMap();
        androidx.media3.common.b2_2.b(tag3, hashMap3, tag3, hashMap3);
        IntEncoding encoding4 = IntEncoding.DEFAULT;
        ProtobufTag tag4 = new ProtobufTag(4, encoding4);
        HashMap hashMap4 = new HashMap();
        androidx.media3.common.b2_2.b(tag4, hashMap4, tag4, hashMap4);
        IntEncoding encoding5 = IntEncoding.DEFAULT;
        ProtobufTag tag5 = new ProtobufTag(5, encoding5);
        HashMap hashMap5 = new HashMap();
        androidx.media3.common.b2_2.b(tag5, hashMap5, tag5, hashMap5);
        IntEncoding encoding6 = IntEncoding.DEFAULT;
        ProtobufTag tag6 = new ProtobufTag(6, encoding6);
        HashMap hashMap6 = new HashMap();
        androidx.media3.common.b2_2.b(tag6, hashMap6, tag6, hashMap6);
        IntEncoding encoding7 = IntEncoding.DEFAULT;
        ProtobufTag tag7 = new ProtobufTag(7, encoding7);
        HashMap hashMap7 = new HashMap();
        androidx.media3.common.b2_2.b(tag7, hashMap7, tag7, hashMap7);
        IntEncoding encoding8 = IntEncoding.DEFAULT;
        ProtobufTag tag8 = new ProtobufTag(8, encoding8);
        HashMap hashMap8 = new HashMap();
        androidx.media3.common.b2_2.b(tag8, hashMap8, tag8, hashMap8);
        IntEncoding encoding9 = IntEncoding.DEFAULT;
        ProtobufTag tag9 = new ProtobufTag(9, encoding9);
        HashMap hashMap9 = new HashMap();
        androidx.media3.common.b2_2.b(tag9, hashMap9, tag9, hashMap9);
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object context) {
        // The casts fix the accepted types: a ValueHolderT9 value and an ObjectEncoderContext; any
        // other type fails with ClassCastException.
        ValueHolderT9 valueHolderT9 = (ValueHolderT9) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
