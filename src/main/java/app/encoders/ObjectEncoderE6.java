/*
 * Firebase ObjectEncoder for RecordE6 values, used through the single INSTANCE field. The static
 * block executes once, on first initialization of the class. For each tag it creates a ProtoField
 * and an empty HashMap, then passes the pair to DescriptorHelper.describe as both its first and
 * second pair of arguments.
 */
package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class ObjectEncoderE6 implements ObjectEncoder {
    /**
     * Declared above the static block, so it is already set when that block runs, since static
     * initializers execute top to bottom.
     */
    public static final ObjectEncoderE6 INSTANCE = new ObjectEncoderE6();

    // Tags 1 to 5, all with the default int encoding.
    static {
        IntEncoding encoding1 = IntEncoding.DEFAULT;
        // Adding a sixth tag means one more group like this with tag 6 and its own field and map.
        ProtoField field1 = new ProtoField(1, encoding1);
        HashMap map1 = new HashMap<>();
        DescriptorHelper.describe(field1, map1, field1, map1);
        IntEncoding encoding2 = IntEncoding.DEFAULT;
        ProtoField field2 = new ProtoField(2, encoding2);
        HashMap map2 = new HashMap<>();
        DescriptorHelper.describe(field2, map2, field2, map2);
        IntEncoding encoding3 = IntEncoding.DEFAULT;
        ProtoField field3 = new ProtoField(3, encoding3);
        HashMap map3 = new HashMap<>();
        DescriptorHelper.describe(field3, map3, field3, map3);
        IntEncoding encoding4 = IntEncoding.DEFAULT;
        ProtoField field4 = new ProtoField(4, encoding4);
        HashMap map4 = new HashMap<>();
        DescriptorHelper.describe(field4, map4, field4, map4);
        IntEncoding encoding5 = IntEncoding.DEFAULT;
        ProtoField field5 = new ProtoField(5, encoding5);
        HashMap map5 = new HashMap<>();
        DescriptorHelper.describe(field5, map5, field5, map5);
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object value, Object target) {
        RecordE6 record = (RecordE6) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }
}
