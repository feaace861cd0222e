/*
 * Provides a singleton ObjectEncoder for OneFieldModelB. Its static block builds a
 * ProtobufAnnotation for tag 1 with default integer encoding, plus a HashMap, and passes them to
 * b2_2.b. encode casts its arguments to OneFieldModelB and ObjectEncoderContext.
 */
package app.codec2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class OneFieldMapEncoderB implements ObjectEncoder {
    public static final OneFieldMapEncoderB instance = new OneFieldMapEncoderB();

    // Protobuf tag properties for field 1
    static {
        IntEncoding encoding = IntEncoding.DEFAULT;
        ProtobufAnnotation tag = new ProtobufAnnotation(1, encoding);
        HashMap properties = new HashMap<>();
        androidx.media3.common.b2_2.b(tag, properties, tag, properties);
    }

    @Override
    public void encode(Object obj, Object context) {
        // This cast throws ClassCastException for any object other than a OneFieldModelB.
        OneFieldModelB oneFieldModelB = (OneFieldModelB) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
