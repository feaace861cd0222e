/*
 * Singleton ObjectEncoder for ModelRecord values. Its static block registers three field tags,
 * numbers 1 to 3, each with IntEncoding.DEFAULT and its own new HashMap.
 */
package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class MetricEncoderOne implements ObjectEncoder {
    public static final MetricEncoderOne INSTANCE = new MetricEncoderOne();

    // Registers the tag of each encoded field.
    static {
        IntEncoding encoding = IntEncoding.DEFAULT;
        FieldTag tag = new FieldTag(1, encoding);
        // A fresh map per tag keeps properties from being shared between registrations.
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
    }

    @Override
    public final void encode(Object value, Object context) {
        // Other value types, or a context that is not an ObjectEncoderContext, fail here with
        // ClassCastException.
        final ModelRecord record = (ModelRecord) value;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
