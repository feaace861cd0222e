/*
 * Encodes TextRecord objects through the Firebase ObjectEncoder interface, using the shared
 * INSTANCE. The static block registers a single DEFAULT-mode field tag, 1, with an empty HashMap.
 */
package app.transform;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class TextEncoder implements ObjectEncoder {
    /**
     * Shared encoder, created before the one tag is registered.
     */
    public static final TextEncoder INSTANCE = new TextEncoder();

    @Override
    public final void encode(Object recordObj, Object contextObj) {
        // The casts require a TextRecord and an ObjectEncoderContext.
        TextRecord record = (TextRecord) recordObj;
        ObjectEncoderContext context = (ObjectEncoderContext) contextObj;
        throw null;
    }

    static {
        // The only group in this encoder, for tag 1.
        EncodingMode mode1 = EncodingMode.DEFAULT;
        FieldTag desc1 = new FieldTag(1, mode1);
        HashMap properties1 = new HashMap();
        DescriptorRegistry.register(desc1, properties1, desc1, properties1);
    }
}
