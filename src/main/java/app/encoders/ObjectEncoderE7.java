/*
 * Firebase ObjectEncoder for RecordE7, shared through INSTANCE. Its static block runs once at
 * class initialization. It builds a ProtoField and a new HashMap for each tag and passes each pair
 * twice to DescriptorHelper.describe.
 */
package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class ObjectEncoderE7 implements ObjectEncoder {
    public static final ObjectEncoderE7 INSTANCE = new ObjectEncoderE7();

    // Tags 1 and 2, both with the default int encoding.
    static {
        IntEncoding encoding1 = IntEncoding.DEFAULT;
        // Each of the two groups uses only its own field and map.
        ProtoField field1 = new ProtoField(1, encoding1);
        HashMap map1 = new HashMap<>();
        DescriptorHelper.describe(field1, map1, field1, map1);
        IntEncoding encoding2 = IntEncoding.DEFAULT;
        ProtoField field2 = new ProtoField(2, encoding2);
        HashMap map2 = new HashMap<>();
        DescriptorHelper.describe(field2, map2, field2, map2);
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object value, Object target) {
        RecordE7 record = (RecordE7) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }
}
