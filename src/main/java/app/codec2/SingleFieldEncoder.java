/*
 * ObjectEncoder for SingleFieldRecord with a single INSTANCE. Its static block registers one
 * FieldDescriptor, tag 1 in AnnotationMode.DEFAULT, through b2_2.b with a fresh HashMap, and
 * encode casts its arguments to the record and context.
 */
package app.codec2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class SingleFieldEncoder implements ObjectEncoder {
    public static final SingleFieldEncoder INSTANCE = new SingleFieldEncoder();

    static {
        // One field descriptor per field tag.
        AnnotationMode annotationMode = AnnotationMode.DEFAULT;
        FieldDescriptor fieldDescriptor = new FieldDescriptor(1, annotationMode);
        HashMap map = new HashMap<>();
        androidx.media3.common.b2_2.b(fieldDescriptor, map, fieldDescriptor, map);
    }

    /**
     * The first argument must be a SingleFieldRecord, or a non-null value throws
     * ClassCastException.
     */
    public final void encode(Object obj, Object obj2) {
        SingleFieldRecord singleFieldRecord = (SingleFieldRecord) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
