/*
 * Provides one shared ObjectEncoder for FourthMessage values. Its static initializer creates three
 * ProtoTag descriptors numbered 1 to 3, each with AnnotationMode.DEFAULT and a fresh HashMap. It
 * passes each descriptor and its map to b2_2.b.
 */
package app.codec2;

import androidx.media3.common.b2_2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class FourthEncoder implements ObjectEncoder {
    /**
     * Callers share this instance; the class holds no instance state.
     */
    public static final FourthEncoder INSTANCE = new FourthEncoder();

    static {
        AnnotationMode annotationMode = AnnotationMode.DEFAULT;
        ProtoTag fieldDescriptor = new ProtoTag(1, annotationMode);
        HashMap hashMap = new HashMap();
        b2_2.b(fieldDescriptor, hashMap, fieldDescriptor, hashMap);
        AnnotationMode annotationMode2 = AnnotationMode.DEFAULT;
        ProtoTag fieldDescriptor2 = new ProtoTag(2, annotationMode2);
        HashMap hashMap2 = new HashMap();
        b2_2.b(fieldDescriptor2, hashMap2, fieldDescriptor2, hashMap2);
        AnnotationMode annotationMode3 = AnnotationMode.DEFAULT;
        ProtoTag fieldDescriptor3 = new ProtoTag(3, annotationMode3);
        HashMap hashMap3 = new HashMap();
        b2_2.b(fieldDescriptor3, hashMap3, fieldDescriptor3, hashMap3);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Both arguments are cast, so anything other than a FourthMessage and an
        // ObjectEncoderContext fails here with ClassCastException.
        FourthMessage message = (FourthMessage) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
