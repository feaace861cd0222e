/*
 * ObjectEncoder whose encode takes EmptyMarker objects and is reached through the shared INSTANCE.
 * Its static initializer runs once and builds ProtobufTag objects for field numbers 1 through 4
 * with IntEncoding.DEFAULT, passing each tag and a fresh HashMap to b2_2.b.
 */
package app.codec2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class MetricEncoderS6 implements ObjectEncoder {
    public static final MetricEncoderS6 INSTANCE = new MetricEncoderS6();

    static {
        // Four repeats of one step. Tags and maps are locals, so nothing here ends up in a field
        // of this class.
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
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object context) {
        // The casts fix the accepted types, EmptyMarker and ObjectEncoderContext; other types fail
        // with ClassCastException.
        EmptyMarker emptyMarker = (EmptyMarker) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
