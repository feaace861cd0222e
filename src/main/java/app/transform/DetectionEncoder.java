/*
 * Encodes TrackerRecord objects through the Firebase ObjectEncoder interface, using the shared
 * INSTANCE. When the class loads, its static block registers two DEFAULT-mode field tags, 1 and 2,
 * each paired with its own empty HashMap.
 */
package app.transform;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class DetectionEncoder implements ObjectEncoder {
    /**
     * Shared encoder. Its initializer runs before the static block.
     */
    public static final DetectionEncoder INSTANCE = new DetectionEncoder();

    @Override
    public final void encode(Object recordObj, Object contextObj) {
        // The record must be a TrackerRecord, or this cast throws ClassCastException.
        TrackerRecord record = (TrackerRecord) recordObj;
        ObjectEncoderContext context = (ObjectEncoderContext) contextObj;
        throw null;
    }

    static {
        // Tags 1 and 2, each registered with the same tag and map in both argument pairs.
        EncodingMode mode1 = EncodingMode.DEFAULT;
        FieldTag desc1 = new FieldTag(1, mode1);
        HashMap properties1 = new HashMap();
        DescriptorRegistry.register(desc1, properties1, desc1, properties1);

        EncodingMode mode2 = EncodingMode.DEFAULT;
        FieldTag desc2 = new FieldTag(2, mode2);
        HashMap properties2 = new HashMap();
        DescriptorRegistry.register(desc2, properties2, desc2, properties2);
    }
}
