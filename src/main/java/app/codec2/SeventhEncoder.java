/*
 * Provides one shared ObjectEncoder for SeventhMessage values. Its static initializer creates
 * seven ProtoTag descriptors numbered 1 to 7, each with AnnotationMode.DEFAULT and a fresh
 * HashMap. It passes each descriptor and its map to b2_2.b. The encode method only casts its two
 * arguments to the message and context types.
 */
package app.codec2;

import androidx.media3.common.b2_2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class SeventhEncoder implements ObjectEncoder {
    /**
     * Callers share this instance; the class holds no instance state.
     */
    public static final SeventhEncoder INSTANCE = new SeventhEncoder();

    static {
        // Each group of four lines repeats the same steps for the next tag number, up to 7. Each
        // group has its own map, so no two descriptors share a HashMap.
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
        AnnotationMode annotationMode4 = AnnotationMode.DEFAULT;
        ProtoTag fieldDescriptor4 = new ProtoTag(4, annotationMode4);
        HashMap hashMap4 = new HashMap();
        b2_2.b(fieldDescriptor4, hashMap4, fieldDescriptor4, hashMap4);
        AnnotationMode annotationMode5 = AnnotationMode.DEFAULT;
        ProtoTag fieldDescriptor5 = new ProtoTag(5, annotationMode5);
        HashMap hashMap5 = new HashMap();
        b2_2.b(fieldDescriptor5, hashMap5, fieldDescriptor5, hashMap5);
        AnnotationMode annotationMode6 = AnnotationMode.DEFAULT;
        ProtoTag fieldDescriptor6 = new ProtoTag(6, annotationMode6);
        HashMap hashMap6 = new HashMap();
        b2_2.b(fieldDescriptor6, hashMap6, fieldDescriptor6, hashMap6);
        AnnotationMode annotationMode7 = AnnotationMode.DEFAULT;
        ProtoTag fieldDescriptor7 = new ProtoTag(7, annotationMode7);
        HashMap hashMap7 = new HashMap();
        b2_2.b(fieldDescriptor7, hashMap7, fieldDescriptor7, hashMap7);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Both arguments are cast, so anything other than a SeventhMessage and an
        // ObjectEncoderContext fails here with ClassCastException.
        SeventhMessage message = (SeventhMessage) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
