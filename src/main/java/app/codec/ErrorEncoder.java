/*
 * Implements ObjectEncoder for ErrorRecord values through the shared INSTANCE. When the class
 * loads, it builds a single field annotation, number 1 with FieldTag.DEFAULT, paired with a new
 * HashMap.
 */
package app.codec;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class ErrorEncoder implements ObjectEncoder {
    public static final ErrorEncoder INSTANCE = new ErrorEncoder();

    static {
        FieldAnnotation field1 = new FieldAnnotation(1, FieldTag.DEFAULT);
        HashMap hashMap = new HashMap();
        androidx.media3.common.b2_2.a(field1, hashMap, field1, hashMap);
    }

    @Override
    public void encode(Object value, Object context) {
        // Both arguments arrive as Object through the raw interface, so a wrong type fails here
        // with ClassCastException.
        ErrorRecord errorRecord = (ErrorRecord) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
