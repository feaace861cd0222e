/*
 * Object encoder for ConfigModel values, reached through the shared INSTANCE. When the class
 * loads, its static initializer builds five FieldTag descriptors, pairs each with a new HashMap of
 * its own and passes them to an external helper. INSTANCE is already assigned by then, because
 * static initializers run in source order.
 */
package app.codec2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class ConfigEncoder implements ObjectEncoder {
    public static final ConfigEncoder INSTANCE = new ConfigEncoder();

    // Field tags 1 to 5, each with the default encoding
    static {
        // Each tag gets a separate properties map, so no two descriptors are handed the same map,
        // and the numbers 1 to 5 stay distinct.
        FieldEncoding encoding1 = FieldEncoding.DEFAULT;
        FieldTag tag1 = new FieldTag(1, encoding1);
        HashMap properties1 = new HashMap<>();
        androidx.media3.common.b2_2.b(tag1, properties1, tag1, properties1);
        FieldEncoding encoding2 = FieldEncoding.DEFAULT;
        FieldTag tag2 = new FieldTag(2, encoding2);
        HashMap properties2 = new HashMap<>();
        androidx.media3.common.b2_2.b(tag2, properties2, tag2, properties2);
        FieldEncoding encoding3 = FieldEncoding.DEFAULT;
        FieldTag tag3 = new FieldTag(3, encoding3);
        HashMap properties3 = new HashMap<>();
        androidx.media3.common.b2_2.b(tag3, properties3, tag3, properties3);
        FieldEncoding encoding4 = FieldEncoding.DEFAULT;
        FieldTag tag4 = new FieldTag(4, encoding4);
        HashMap properties4 = new HashMap<>();
        androidx.media3.common.b2_2.b(tag4, properties4, tag4, properties4);
        FieldEncoding encoding5 = FieldEncoding.DEFAULT;
        FieldTag tag5 = new FieldTag(5, encoding5);
        HashMap properties5 = new HashMap<>();
        androidx.media3.common.b2_2.b(tag5, properties5, tag5, properties5);
    }

    @Override
    public final void encode(Object obj, Object context) {
        // Both casts run before anything else, so an argument of any other type fails here with
        // ClassCastException.
        ConfigModel imageLabelerOptions = (ConfigModel) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
