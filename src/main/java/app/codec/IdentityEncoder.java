/*
 * Implements ObjectEncoder for ModelIdentity2 values through the shared INSTANCE. When the class
 * loads, it prepares annotations for field numbers 1, 2 and 3, all FieldTag.DEFAULT, each with a
 * separate new HashMap.
 */
package app.codec;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class IdentityEncoder implements ObjectEncoder {
    public static final IdentityEncoder INSTANCE = new IdentityEncoder();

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
        // The value is cast to ModelIdentity2 and the context to ObjectEncoderContext. With the
        // raw interface, a mismatched argument surfaces as ClassCastException here, not at compile
        // time.
        ModelIdentity2 modelIdentity2 = (ModelIdentity2) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
