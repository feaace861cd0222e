/*
 * Encodes ContourRecord objects through the Firebase ObjectEncoder interface, via the shared
 * INSTANCE. Its static block registers three field tags, numbered 1 to 3, each with DEFAULT mode
 * and its own empty HashMap. The block runs after INSTANCE is created.
 */
package app.transform;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class ContourEncoder implements ObjectEncoder {
    /**
     * Shared encoder, constructed before the static block runs.
     */
    public static final ContourEncoder INSTANCE = new ContourEncoder();

    @Override
    public final void encode(Object recordObj, Object contextObj) {
        // Casting to ContourRecord and ObjectEncoderContext makes wrong argument types fail with
        // ClassCastException.
        ContourRecord record = (ContourRecord) recordObj;
        ObjectEncoderContext context = (ObjectEncoderContext) contextObj;
        throw null;
    }

    static {
        // Three groups register tags 1, 2 and 3. Each group passes its tag and map twice.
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
    }
}
