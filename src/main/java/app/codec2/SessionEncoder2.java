/*
 * Singleton ObjectEncoder for ValueHolderT2 values. Its static initializer runs once, when the
 * class loads. It builds FieldTag objects numbered 1 to 4 with AnnotationMode.DEFAULT, pairs each
 * with its own new HashMap and passes them to b2_2.b.
 */
package app.codec2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class SessionEncoder2 implements ObjectEncoder {
    /**
     * The class has no instance fields, so this one shared INSTANCE serves every caller.
     */
    public static final SessionEncoder2 INSTANCE = new SessionEncoder2();

    static {
        AnnotationMode annotationMode = AnnotationMode.DEFAULT;
        FieldTag fieldTag = new FieldTag(1, annotationMode);
        HashMap annotations = new HashMap<>();
        androidx.media3.common.b2_2.b(fieldTag, annotations, fieldTag, annotations);
        AnnotationMode annotationMode2 = AnnotationMode.DEFAULT;
        FieldTag fieldTag2 = new FieldTag(2, annotationMode2);
        HashMap annotations2 = new HashMap<>();
        androidx.media3.common.b2_2.b(fieldTag2, annotations2, fieldTag2, annotations2);
        AnnotationMode annotationMode3 = AnnotationMode.DEFAULT;
        FieldTag fieldTag3 = new FieldTag(3, annotationMode3);
        HashMap annotations3 = new HashMap<>();
        androidx.media3.common.b2_2.b(fieldTag3, annotations3, fieldTag3, annotations3);
        AnnotationMode annotationMode4 = AnnotationMode.DEFAULT;
        FieldTag fieldTag4 = new FieldTag(4, annotationMode4);
        HashMap annotations4 = new HashMap<>();
        androidx.media3.common.b2_2.b(fieldTag4, annotations4, fieldTag4, annotations4);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // obj must be a ValueHolderT2 and obj2 an ObjectEncoderContext; any other type fails these
        // casts with ClassCastException.
        ValueHolderT2 value = (ValueHolderT2) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
