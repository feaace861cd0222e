/*
 * Encoder tied to DetectionResult. The static block registers ProtobufTags 1 to 3 in DEFAULT mode,
 * each with its own new HashMap via FieldProperties.put. encode performs two casts and then throw
 * null, so calls raise NullPointerException and the context receives no fields.
 */
package app.transform;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class ImageEncoderTwo implements ObjectEncoder {

    public static final ImageEncoderTwo instance = new ImageEncoderTwo();

    // Property maps for the field tags; the results are not kept.
    static {
        ProtobufTag tag1 = new ProtobufTag(1, EncodingMode.DEFAULT);
        HashMap properties1 = new HashMap<>();
        FieldProperties.put(tag1, properties1, tag1, properties1);
        ProtobufTag tag2 = new ProtobufTag(2, EncodingMode.DEFAULT);
        HashMap properties2 = new HashMap<>();
        FieldProperties.put(tag2, properties2, tag2, properties2);
        ProtobufTag tag3 = new ProtobufTag(3, EncodingMode.DEFAULT);
        HashMap properties3 = new HashMap<>();
        FieldProperties.put(tag3, properties3, tag3, properties3);
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        // Passing something other than a DetectionResult throws ClassCastException here, before
        // the NullPointerException.
        DetectionResult detectionResult = (DetectionResult) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
