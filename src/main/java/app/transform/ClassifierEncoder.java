/*
 * Encodes DetectionRecord objects through the Firebase ObjectEncoder interface, using the shared
 * INSTANCE. On class load the INSTANCE field is initialized first, and then the static block runs.
 * That block registers ten field tags, numbered 1 to 10, with DescriptorRegistry. Each tag has
 * DEFAULT mode and its own freshly created empty HashMap.
 */
package app.transform;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class ClassifierEncoder implements ObjectEncoder {
    /**
     * Single shared encoder. It is created before the static block registers the tags, because
     * static initializers run top to bottom.
     */
    public static final ClassifierEncoder INSTANCE = new ClassifierEncoder();

    @Override
    public final void encode(Object recordObj, Object contextObj) {
        // The record is cast to DetectionRecord and the context to ObjectEncoderContext, so
        // arguments of any other type throw ClassCastException at these casts.
        DetectionRecord record = (DetectionRecord) recordObj;
        ObjectEncoderContext context = (ObjectEncoderContext) contextObj;
        throw null;
    }

    static {
        // Every group repeats one pattern: DEFAULT mode, a FieldTag with the next number, a new
        // HashMap, and then register called with the tag and map given twice.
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

        EncodingMode mode6 = EncodingMode.DEFAULT;
        FieldTag desc6 = new FieldTag(6, mode6);
        HashMap properties6 = new HashMap();
        DescriptorRegistry.register(desc6, properties6, desc6, properties6);

        EncodingMode mode7 = EncodingMode.DEFAULT;
        FieldTag desc7 = new FieldTag(7, mode7);
        HashMap properties7 = new HashMap();
        DescriptorRegistry.register(desc7, properties7, desc7, properties7);

        EncodingMode mode8 = EncodingMode.DEFAULT;
        FieldTag desc8 = new FieldTag(8, mode8);
        HashMap properties8 = new HashMap();
        DescriptorRegistry.register(desc8, properties8, desc8, properties8);

        // Groups nine and ten continue the sequence past eight. This encoder registers the most
        // tags of all the encoders here: ten.
        EncodingMode mode9 = EncodingMode.DEFAULT;
        FieldTag desc9 = new FieldTag(9, mode9);
        HashMap properties9 = new HashMap();
        DescriptorRegistry.register(desc9, properties9, desc9, properties9);

        EncodingMode mode10 = EncodingMode.DEFAULT;
        FieldTag desc10 = new FieldTag(10, mode10);
        HashMap properties10 = new HashMap();
        DescriptorRegistry.register(desc10, properties10, desc10, properties10);
    }
}
