/*
 * Encodes ImageRecord objects through the Firebase ObjectEncoder interface, using the shared
 * INSTANCE. Static initializers run in textual order, so INSTANCE is created before the static
 * block registers its tags. The block registers six field tags, numbered 1 to 6. Each tag is built
 * with DEFAULT mode and passed to DescriptorRegistry with its own empty HashMap.
 */
package app.transform;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class ImageEncoder implements ObjectEncoder {
    /**
     * Single shared encoder. It exists before the field tags are registered.
     */
    public static final ImageEncoder INSTANCE = new ImageEncoder();

    @Override
    public final void encode(Object recordObj, Object contextObj) {
        // Arguments are cast to ImageRecord and ObjectEncoderContext, so a mismatched record type
        // throws ClassCastException right here.
        ImageRecord record = (ImageRecord) recordObj;
        ObjectEncoderContext context = (ObjectEncoderContext) contextObj;
        throw null;
    }

    static {
        // Each group makes one DEFAULT-mode tag and a fresh HashMap, then registers that tag and
        // map as both argument pairs.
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

        EncodingMode mode5 = EncodingMode.DEFAULT;
        FieldTag desc5 = new FieldTag(5, mode5);
        HashMap properties5 = new HashMap();
        DescriptorRegistry.register(desc5, properties5, desc5, properties5);

        // Sixth group, the last one, so tags 1 to 6 are registered.
        EncodingMode mode6 = EncodingMode.DEFAULT;
        FieldTag desc6 = new FieldTag(6, mode6);
        HashMap properties6 = new HashMap();
        DescriptorRegistry.register(desc6, properties6, desc6, properties6);
    }
}
