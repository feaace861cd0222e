/*
 * Encodes KeyComparable objects through the Firebase ObjectEncoder interface, using the shared
 * INSTANCE. Static initializers run top to bottom, so INSTANCE exists before the static block
 * registers five DEFAULT-mode field tags, numbered 1 to 5. Each tag is paired with its own empty
 * HashMap when handed to DescriptorRegistry.
 */
package app.transform;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class ObjectEncoderFive implements ObjectEncoder {
    /**
     * Single shared encoder. It is constructed before any tag registration.
     */
    public static final ObjectEncoderFive INSTANCE = new ObjectEncoderFive();

    @Override
    public final void encode(Object recordObj, Object contextObj) {
        // The record must be a KeyComparable and the context an ObjectEncoderContext, or these
        // casts throw ClassCastException.
        KeyComparable record = (KeyComparable) recordObj;
        ObjectEncoderContext context = (ObjectEncoderContext) contextObj;
        throw null;
    }

    static {
        // Each group creates DEFAULT mode, a FieldTag with the next number and a fresh map, then
        // registers the tag and map as both argument pairs.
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

        // Fifth group, so tags 1 through 5 are registered.
        EncodingMode mode5 = EncodingMode.DEFAULT;
        FieldTag desc5 = new FieldTag(5, mode5);
        HashMap properties5 = new HashMap();
        DescriptorRegistry.register(desc5, properties5, desc5, properties5);
    }
}
