/*
 * Implements ObjectEncoder for OptionsRecord values through the shared INSTANCE. Loading the class
 * prepares annotations for field numbers 1, 2 and 3, each with FieldTag.DEFAULT and its own new
 * HashMap passed to b2_2.a.
 */
package app.codec;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class OptionsEncoder2 implements ObjectEncoder {
    public static final OptionsEncoder2 INSTANCE = new OptionsEncoder2();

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
        // Because the interface is raw, value and context arrive as Object. These casts throw
        // ClassCastException for anything but an OptionsRecord and an ObjectEncoderContext.
        OptionsRecord optionsRecord = (OptionsRecord) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
