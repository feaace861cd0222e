/*
 * Provides a singleton ObjectEncoder for SixFieldModel. Its static block builds six
 * ProtobufAnnotations, one for each of tags 1 to 6, all with default integer encoding. Each
 * annotation is paired with its own fresh HashMap, and each pair is handed twice to b2_2.b. encode
 * casts its arguments to SixFieldModel and ObjectEncoderContext.
 */
package app.codec2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class SixFieldMapEncoder implements ObjectEncoder {
    public static final SixFieldMapEncoder instance = new SixFieldMapEncoder();

    // Protobuf tag properties for fields 1 to 6
    static {
        // Every tag uses IntEncoding.DEFAULT; each group of four lines differs only in its tag
        // number, so adding a field means adding one more group with the next tag.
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
        IntEncoding encoding5 = IntEncoding.DEFAULT;
        ProtobufAnnotation tag5 = new ProtobufAnnotation(5, encoding5);
        HashMap properties5 = new HashMap<>();
        androidx.media3.common.b2_2.b(tag5, properties5, tag5, properties5);
        IntEncoding encoding6 = IntEncoding.DEFAULT;
        ProtobufAnnotation tag6 = new ProtobufAnnotation(6, encoding6);
        HashMap properties6 = new HashMap<>();
        androidx.media3.common.b2_2.b(tag6, properties6, tag6, properties6);
    }

    @Override
    public void encode(Object obj, Object context) {
        // This cast throws ClassCastException for any object other than a SixFieldModel, and the
        // next line throws for any context that is not an ObjectEncoderContext.
        SixFieldModel sixFieldModel = (SixFieldModel) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
