/*
 * Implements ObjectEncoder for InstallRecord values, exposed as the single INSTANCE. Its static
 * initializer sets up annotations for field numbers 1 to 3 with FieldTag.DEFAULT, each paired with
 * its own HashMap.
 */
package app.codec;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class InstallEncoder implements ObjectEncoder {
    public static final InstallEncoder INSTANCE = new InstallEncoder();

    static {
        FieldAnnotation field1 = new FieldAnnotation(1, FieldTag.DEFAULT);
        HashMap hashMap = new HashMap();
        androidx.media3.common.b2_2.a(field1, hashMap, field1, hashMap);
        FieldAnnotation field2 = new FieldAnnotation(2, FieldTag.DEFAULT);
        HashMap hashMap2 = new HashMap();
        androidx.media3.common.b2_2.a(field2, hashMap2, field2, hashMap2);
        FieldAnnotation field3 = new FieldAnnotation(3, FieldTag.DEFAULT);
        HashMap hashMap3 = new HashMap();
        androidx.media3.common.b2_2.a(field3, hashMap3, field3, hashMap3);
    }

    @Override
    public void encode(Object value, Object context) {
        // Both arguments come in as Object, so the casts are where a wrong record or context type
        // is caught, as ClassCastException.
        InstallRecord installRecord = (InstallRecord) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
