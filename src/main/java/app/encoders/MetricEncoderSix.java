/*
 * Singleton ObjectEncoder for ModelRecordSix values. Class initialization registers one field tag,
 * number 1 with IntEncoding.DEFAULT, together with a new HashMap.
 */
package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class MetricEncoderSix implements ObjectEncoder {
    public static final MetricEncoderSix INSTANCE = new MetricEncoderSix();

    // Registers the tag of the encoded field.
    static {
        IntEncoding encoding = IntEncoding.DEFAULT;
        FieldTag tag = new FieldTag(1, encoding);
        HashMap properties = new HashMap<>();
        FieldTags.register(tag, properties, tag, properties);
    }

    @Override
    public final void encode(Object value, Object context) {
        // Arguments of any other type fail these casts with ClassCastException.
        final ModelRecordSix record = (ModelRecordSix) value;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
