/*
 * Encoder tied to ModelInfo: class initialization builds ProtobufTags 1 and 2 in DEFAULT mode,
 * each paired with a new HashMap through FieldProperties.put. encode casts its arguments before
 * ending in throw null, which raises NullPointerException.
 */
package app.transform;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class ImageEncoderThree implements ObjectEncoder {

    public static final ImageEncoderThree instance = new ImageEncoderThree();

    // Property maps for the field tags; the results are not kept.
    static {
        ProtobufTag tag1 = new ProtobufTag(1, EncodingMode.DEFAULT);
        HashMap properties1 = new HashMap<>();
        FieldProperties.put(tag1, properties1, tag1, properties1);
        ProtobufTag tag2 = new ProtobufTag(2, EncodingMode.DEFAULT);
        HashMap properties2 = new HashMap<>();
        FieldProperties.put(tag2, properties2, tag2, properties2);
    }

    @Override
    public final void encode(Object value, Object encoderContext) {

        // Non-ModelInfo values throw ClassCastException here instead.
        ModelInfo modelInfo = (ModelInfo) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
