/*
 * Object encoder for SettingsModel values, reached through the shared INSTANCE. Loading the class
 * builds four FieldTag descriptors and hands each to an external helper. INSTANCE is assigned
 * before that block runs, because static initializers execute in source order.
 */
package app.codec2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class SettingsEncoder implements ObjectEncoder {
    public static final SettingsEncoder INSTANCE = new SettingsEncoder();

    // Field tags 1 to 4, each with the default encoding
    static {
        // Each of the four tags gets its own new map, so no descriptor shares a properties map
        // with another, and the numbers 1 to 4 stay distinct.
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
    }

    @Override
    public final void encode(Object obj, Object context) {
        // The casts come first, so any other input type fails with ClassCastException.
        SettingsModel linkFirebaseParams = (SettingsModel) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
