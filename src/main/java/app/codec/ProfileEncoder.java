/*
 * Implements ObjectEncoder for ProfileRecord values, shared through INSTANCE. Its static
 * initializer builds annotations for field numbers 1 and 2 with FieldTag.DEFAULT, each with a
 * separate HashMap.
 */
package app.codec;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class ProfileEncoder implements ObjectEncoder {
    public static final ProfileEncoder INSTANCE = new ProfileEncoder();

    static {
        FieldAnnotation field1 = new FieldAnnotation(1, FieldTag.DEFAULT);
        HashMap hashMap = new HashMap();
        androidx.media3.common.b2_2.a(field1, hashMap, field1, hashMap);
        FieldAnnotation field2 = new FieldAnnotation(2, FieldTag.DEFAULT);
        HashMap hashMap2 = new HashMap();
        androidx.media3.common.b2_2.a(field2, hashMap2, field2, hashMap2);
    }

    @Override
    public void encode(Object value, Object context) {
        // Arguments arrive as Object through the raw interface, so a wrong type surfaces here as
        // ClassCastException.
        ProfileRecord profileRecord = (ProfileRecord) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
