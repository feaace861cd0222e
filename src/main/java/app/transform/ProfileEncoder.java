/*
 * Encodes ProfileRecord objects through the Firebase ObjectEncoder interface, using the shared
 * INSTANCE. On class load INSTANCE is created first, and then the static block registers four
 * DEFAULT-mode field tags, 1 to 4, each with its own empty HashMap.
 */
package app.transform;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class ProfileEncoder implements ObjectEncoder {
    /**
     * Shared encoder. It exists before the tags are registered.
     */
    public static final ProfileEncoder INSTANCE = new ProfileEncoder();

    @Override
    public final void encode(Object recordObj, Object contextObj) {
        // Casting to ProfileRecord and ObjectEncoderContext makes mismatched arguments throw
        // ClassCastException.
        ProfileRecord record = (ProfileRecord) recordObj;
        ObjectEncoderContext context = (ObjectEncoderContext) contextObj;
        throw null;
    }

    static {
        // Four groups register tags 1 to 4 in ascending order. Each group creates a new map.
        EncodingMode mode1 = EncodingMode.DEFAULT;
        FieldTag desc1 = new FieldTag(1, mode1);
        HashMap properties1 = new HashMap();
        DescriptorRegistry.register(desc1, properties1, desc1, properties1);

        EncodingMode mode2 = EncodingMode.DEFAULT;
        FieldTag desc2 = new FieldTag(2, mode2);
        HashMap properties2 = new HashMap();
        DescriptorRegistry.register(desc2, properties2, desc2, properties2);

        EncodingMode mode3 = EncodingMode.DEFAULT;
        FieldTag desc3 = new FieldTag(3, mode3);
        HashMap properties3 = new HashMap();
        DescriptorRegistry.register(desc3, properties3, desc3, properties3);

        EncodingMode mode4 = EncodingMode.DEFAULT;
        FieldTag desc4 = new FieldTag(4, mode4);
        HashMap properties4 = new HashMap();
        DescriptorRegistry.register(desc4, properties4, desc4, properties4);
    }
}
