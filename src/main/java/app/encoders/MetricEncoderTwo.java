/*
 * Singleton ObjectEncoder for ModelRecordTwo values. Its static block registers four field tags,
 * numbers 1 to 4, all with IntEncoding.DEFAULT, once per class initialization.
 */
package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class MetricEncoderTwo implements ObjectEncoder {
    public static final MetricEncoderTwo INSTANCE = new MetricEncoderTwo();

    // Registers the tag of each encoded field.
    static {
        IntEncoding encoding = IntEncoding.DEFAULT;
        FieldTag tag = new FieldTag(1, encoding);
        // Each tag gets its own new HashMap, passed twice with the tag, so the four registrations
        // share no properties map.
        HashMap properties = new HashMap<>();
        FieldTags.register(tag, properties, tag, properties);
        IntEncoding encoding2 = IntEncoding.DEFAULT;
        FieldTag tag2 = new FieldTag(2, encoding2);
        HashMap properties2 = new HashMap<>();
        FieldTags.register(tag2, properties2, tag2, properties2);
        IntEncoding encoding3 = IntEncoding.DEFAULT;
        FieldTag tag3 = new FieldTag(3, encoding3);
        HashMap properties3 = new HashMap<>();
        FieldTags.register(tag3, properties3, tag3, properties3);
        IntEncoding encoding4 = IntEncoding.DEFAULT;
        FieldTag tag4 = new FieldTag(4, encoding4);
        HashMap properties4 = new HashMap<>();
        FieldTags.register(tag4, properties4, tag4, properties4);
    }

    @Override
    public final void encode(Object value, Object context) {
        // A value that is not a ModelRecordTwo, or a context that is not an ObjectEncoderContext,
        // fails these casts with ClassCastException.
        final ModelRecordTwo record = (ModelRecordTwo) value;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
