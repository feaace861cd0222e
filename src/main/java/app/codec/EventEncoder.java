/*
 * Implements ObjectEncoder for EventRecord values, shared through INSTANCE.
 */
package app.codec;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class EventEncoder implements ObjectEncoder {
    public static final EventEncoder INSTANCE = new EventEncoder();

    static {
        // Builds five field annotations, numbered 1 through 5 and all using FieldTag.DEFAULT. Each
        // is handed to b2_2.a along with its own new HashMap, so no map is shared between field
        // numbers.
        FieldAnnotation field1 = new FieldAnnotation(1, FieldTag.DEFAULT);
        HashMap hashMap = new HashMap();
        androidx.media3.common.b2_2.a(field1, hashMap, field1, hashMap);
        FieldAnnotation field2 = new FieldAnnotation(2, FieldTag.DEFAULT);
        HashMap hashMap2 = new HashMap();
        androidx.media3.common.b2_2.a(field2, hashMap2, field2, hashMap2);
        FieldAnnotation field3 = new FieldAnnotation(3, FieldTag.DEFAULT);
        HashMap hashMap3 = new HashMap();
        androidx.media3.common.b2_2.a(field3, hashMap3, field3, hashMap3);
        FieldAnnotation field4 = new FieldAnnotation(4, FieldTag.DEFAULT);
        HashMap hashMap4 = new HashMap();
        androidx.media3.common.b2_2.a(field4, hashMap4, field4, hashMap4);
        FieldAnnotation field5 = new FieldAnnotation(5, FieldTag.DEFAULT);
        HashMap hashMap5 = new HashMap();
        androidx.media3.common.b2_2.a(field5, hashMap5, field5, hashMap5);
    }

    @Override
    public void encode(Object value, Object context) {
        // The raw ObjectEncoder signature passes value and context as Object. Casting to
        // EventRecord and ObjectEncoderContext throws ClassCastException for any other type.
        EventRecord eventRecord = (EventRecord) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
