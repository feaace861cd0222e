/*
 * Encoder tied to SessionState: the static block prepares property maps for tags 1 and 2, and
 * encode casts its arguments, then throws NullPointerException through throw null, so no fields
 * are written.
 */
package app.transform;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class ImageEncoderEight implements ObjectEncoder {

    public static final ImageEncoderEight instance = new ImageEncoderEight();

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
        // A value that is not a SessionState fails here with ClassCastException before reaching
        // the throw.
        SessionState sessionState = (SessionState) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
