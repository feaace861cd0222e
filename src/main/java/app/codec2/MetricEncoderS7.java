/*
 * ObjectEncoder whose encode takes EmptyModelSb objects and is reached through the shared
 * INSTANCE. Its static initializer runs once and builds tags for field numbers 1 and 2 with
 * IntEncoding.DEFAULT, passing each tag and a fresh HashMap to b2_2.b.
 */
package app.codec2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class MetricEncoderS7 implements ObjectEncoder {
    public static final MetricEncoderS7 INSTANCE = new MetricEncoderS7();

    static {
        IntEncoding encoding = IntEncoding.DEFAULT;
        ProtobufTag tag = new ProtobufTag(1, encoding);
        HashMap hashMap = new HashMap();
        androidx.media3.common.b2_2.b(tag, hashMap, tag, hashMap);
        IntEncoding encoding2 = IntEncoding.DEFAULT;
        ProtobufTag tag2 = new ProtobufTag(2, encoding2);
        HashMap hashMap2 = new HashMap();
        androidx.media3.common.b2_2.b(tag2, hashMap2, tag2, hashMap2);
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object context) {
        // The casts fix the accepted types, EmptyModelSb and ObjectEncoderContext; other types
        // fail with ClassCastException.
        EmptyModelSb emptyModelSb = (EmptyModelSb) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
