/*
 * Implements ObjectEncoder for SessionRecord values through the single INSTANCE. When the class
 * loads, it builds annotations numbered 1 to 3, all FieldTag.DEFAULT, each handed to b2_2.a with
 * its own new HashMap.
 */
package app.codec;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class SessionEncoder implements ObjectEncoder {
    public static final SessionEncoder INSTANCE = new SessionEncoder();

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
        // Casts the Object arguments to SessionRecord and ObjectEncoderContext. A caller passing
        // other types gets ClassCastException at this point.
        SessionRecord sessionRecord = (SessionRecord) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
