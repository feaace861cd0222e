/*
 * Object encoder for EmptyRecordD values, reached through the shared INSTANCE. Loading the class
 * pairs each of its two field tags with a new HashMap and passes them to an external helper.
 * INSTANCE is assigned first, because static initializers run in source order.
 */
package app.codec2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class TimestampEncoder implements ObjectEncoder {
    public static final TimestampEncoder INSTANCE = new TimestampEncoder();

    // Field tags 1 and 2, each with the default encoding
    static {
        FieldEncoding encoding1 = FieldEncoding.DEFAULT;
        FieldTag tag1 = new FieldTag(1, encoding1);
        HashMap properties1 = new HashMap<>();
        androidx.media3.common.b2_2.b(tag1, properties1, tag1, properties1);
        FieldEncoding encoding2 = FieldEncoding.DEFAULT;
        FieldTag tag2 = new FieldTag(2, encoding2);
        HashMap properties2 = new HashMap<>();
        androidx.media3.common.b2_2.b(tag2, properties2, tag2, properties2);
    }

    @Override
    public final void encode(Object obj, Object context) {
        // Casting happens first, so input of another type fails with ClassCastException.
        EmptyRecordD imageClassificationInputEvent = (EmptyRecordD) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
