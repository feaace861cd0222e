/*
 * Encoder for FourFieldRecordAlt with the same layout as the four-field encoder: a single
 * INSTANCE, then a static block that makes descriptors for tags 1, 2, 3 and 4 in
 * AnnotationMode.DEFAULT, each passed to b2_2.b with its own HashMap. encode narrows its Object
 * arguments to the record and the context.
 */
package app.codec2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class FourFieldEncoderAlt implements ObjectEncoder {
    /**
     * Built first during class initialization, since this field precedes the static block in the
     * source.
     */
    public static final FourFieldEncoderAlt INSTANCE = new FourFieldEncoderAlt();

    static {
        // One field descriptor per field tag.
        AnnotationMode annotationMode = AnnotationMode.DEFAULT;
        FieldDescriptor fieldDescriptor = new FieldDescriptor(1, annotationMode);
        HashMap map = new HashMap<>();
        androidx.media3.common.b2_2.b(fieldDescriptor, map, fieldDescriptor, map);
        FieldDescriptor fieldDescriptor2 = new FieldDescriptor(2, annotationMode);
        HashMap map2 = new HashMap<>();
        androidx.media3.common.b2_2.b(fieldDescriptor2, map2, fieldDescriptor2, map2);
        FieldDescriptor fieldDescriptor3 = new FieldDescriptor(3, annotationMode);
        HashMap map3 = new HashMap<>();
        androidx.media3.common.b2_2.b(fieldDescriptor3, map3, fieldDescriptor3, map3);
        FieldDescriptor fieldDescriptor4 = new FieldDescriptor(4, annotationMode);
        HashMap map4 = new HashMap<>();
        androidx.media3.common.b2_2.b(fieldDescriptor4, map4, fieldDescriptor4, map4);
    }

    /**
     * The first argument must be a FourFieldRecordAlt; a non-null value of any other type throws
     * ClassCastException here.
     */
    public final void encode(Object obj, Object obj2) {
        FourFieldRecordAlt fourFieldRecordAlt = (FourFieldRecordAlt) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
