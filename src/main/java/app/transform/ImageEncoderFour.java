/*
 * Encoder tied to ImageSpec: its static block pairs four ProtobufTags, numbered 1 to 4 in DEFAULT
 * mode, each with a new HashMap via FieldProperties.put. encode performs its casts and then
 * executes throw null, so it raises NullPointerException and emits no fields.
 */
package app.transform;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class ImageEncoderFour implements ObjectEncoder {

    public static final ImageEncoderFour instance = new ImageEncoderFour();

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
        ProtobufTag tag4 = new ProtobufTag(4, EncodingMode.DEFAULT);
        HashMap properties4 = new HashMap<>();
        FieldProperties.put(tag4, properties4, tag4, properties4);
    }

    @Override
    public final void encode(Object value, Object encoderContext) {

        // A non-ImageSpec value or a context of another type throws ClassCastException here, ahead
        // of the NullPointerException.
        ImageSpec imageSpec = (ImageSpec) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
