/*
 * Provides a singleton ObjectEncoder for FourFieldModel. Its static block builds one
 * ProtobufAnnotation for each of tags 1 to 4, each with default integer encoding and its own
 * HashMap, and hands each pair to b2_2.b. encode casts its arguments to FourFieldModel and
 * ObjectEncoderContext.
 */
package app.codec2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class FourFieldMapEncoder implements ObjectEncoder {
    public static final FourFieldMapEncoder instance = new FourFieldMapEncoder();

    // Protobuf tag properties for fields 1 to 4
    static {
        // Every tag uses IntEncoding.DEFAULT, so giving one tag a different encoding changes only
        // its own group of lines.
        IntEncoding encoding1 = IntEncoding.DEFAULT;
        ProtobufAnnotation tag1 = new ProtobufAnnotation(1, encoding1);
        HashMap properties1 = new HashMap<>();
        androidx.media3.common.b2_2.b(tag1, properties1, tag1, properties1);
        IntEncoding encoding2 = IntEncoding.DEFAULT;
        ProtobufAnnotation tag2 = new ProtobufAnnotation(2, encoding2);
        HashMap properties2 = new HashMap<>();
        androidx.media3.common.b2_2.b(tag2, properties2, tag2, properties2);
        IntEncoding encoding3 = IntEncoding.DEFAULT;
        ProtobufAnnotation tag3 = new ProtobufAnnotation(3, encoding3);
        HashMap properties3 = new HashMap<>();
        androidx.media3.common.b2_2.b(tag3, properties3, tag3, properties3);
        IntEncoding encoding4 = IntEncoding.DEFAULT;
        ProtobufAnnotation tag4 = new ProtobufAnnotation(4, encoding4);
        HashMap properties4 = new HashMap<>();
        androidx.media3.common.b2_2.b(tag4, properties4, tag4, properties4);
    }

    @Override
    public void encode(Object obj, Object context) {
        // This cast throws ClassCastException for any object other than a FourFieldModel.
        FourFieldModel fourFieldModel = (FourFieldModel) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
