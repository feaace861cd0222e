/*
 * Singleton ObjectEncoder for ScanResultMarker values. Its static initializer builds FieldTag 1
 * and 2 with AnnotationMode.DEFAULT, each with its own new HashMap, and passes them to b2_2.b.
 */
package app.codec2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class ScanEncoder implements ObjectEncoder {
    public static final ScanEncoder INSTANCE = new ScanEncoder();

    static {
        AnnotationMode annotationMode = AnnotationMode.DEFAULT;
        FieldTag fieldTag = new FieldTag(1, annotationMode);
        HashMap annotations = new HashMap();
        androidx.media3.common.b2_2.b(fieldTag, annotations, fieldTag, annotations);
        AnnotationMode annotationMode2 = AnnotationMode.DEFAULT;
        FieldTag fieldTag2 = new FieldTag(2, annotationMode2);
        HashMap annotations2 = new HashMap();
        androidx.media3.common.b2_2.b(fieldTag2, annotations2, fieldTag2, annotations2);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // encode requires obj to be a ScanResultMarker; any other type fails this cast with
        // ClassCastException.
        ScanResultMarker value = (ScanResultMarker) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
