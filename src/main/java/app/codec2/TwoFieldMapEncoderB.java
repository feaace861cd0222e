/*
 * Provides a singleton ObjectEncoder for TwoFieldModelB. Its static block builds a
 * ProtobufAnnotation for each of tags 1 and 2, with default integer encoding and one HashMap each,
 * and hands each pair to b2_2.b. encode casts its arguments to TwoFieldModelB and
 * ObjectEncoderContext.
 */
package app.codec2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class TwoFieldMapEncoderB implements ObjectEncoder {
    public static final TwoFieldMapEncoderB instance = new TwoFieldMapEncoderB();

    // Protobuf tag properties for fields 1 and 2
    static {
        IntEncoding encoding1 = IntEncoding.DEFAULT;
        ProtobufAnnotation tag1 = new ProtobufAnnotation(1, encoding1);
        HashMap properties1 = new HashMap<>();
        androidx.media3.common.b2_2.b(tag1, properties1, tag1, properties1);
        IntEncoding encoding2 = IntEncoding.DEFAULT;
        ProtobufAnnotation tag2 = new ProtobufAnnotation(2, encoding2);
        HashMap properties2 = new HashMap<>();
        androidx.media3.common.b2_2.b(tag2, properties2, tag2, properties2);
    }

    @Override
    public void encode(Object obj, Object context) {
        // This cast throws ClassCastException for any object other than a TwoFieldModelB.
        TwoFieldModelB twoFieldModelB = (TwoFieldModelB) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
