/*
 * Firebase ObjectEncoder for RecordF5, used through its one INSTANCE. The static block runs when
 * the class is first initialized. Tag by tag, it creates a ProtoField and a blank HashMap and
 * passes them twice to DescriptorHelper.describe.
 */
package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class ObjectEncoderF5 implements ObjectEncoder {
    public static final ObjectEncoderF5 INSTANCE = new ObjectEncoderF5();

    // Tags 1 to 3, all with the default int encoding.
    static {
        IntEncoding encoding1 = IntEncoding.DEFAULT;
        // To add a tag, copy one group with the next number and a new field and map.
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
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object value, Object target) {
        RecordF5 record = (RecordF5) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }
}
