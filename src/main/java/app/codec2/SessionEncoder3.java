/*
 * Object encoder for SessionModel3 values, reached through the shared INSTANCE. When the class
 * loads, three FieldTag descriptors are built, each paired with a fresh HashMap and passed to an
 * external helper. INSTANCE already exists at that point, because static initializers run in
 * source order.
 */
package app.codec2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class SessionEncoder3 implements ObjectEncoder {
    public static final SessionEncoder3 INSTANCE = new SessionEncoder3();

    // Field tags 1 to 3, each with the default encoding
    static {
        FieldEncoding encoding1 = FieldEncoding.DEFAULT;
        FieldTag tag1 = new FieldTag(1, encoding1);
        HashMap properties1 = new HashMap<>();
        androidx.media3.common.b2_2.b(tag1, properties1, tag1, properties1);
        FieldEncoding encoding2 = FieldEncoding.DEFAULT;
        FieldTag tag2 = new FieldTag(2, encoding2);
        HashMap properties2 = new HashMap<>();
        androidx.media3.common.b2_2.b(tag2, properties2, tag2, properties2);
        FieldEncoding encoding3 = FieldEncoding.DEFAULT;
        FieldTag tag3 = new FieldTag(3, encoding3);
        HashMap properties3 = new HashMap<>();
        androidx.media3.common.b2_2.b(tag3, properties3, tag3, properties3);
    }

    @Override
    public final void encode(Object obj, Object context) {
        // Both casts run first, so a wrong argument type fails here with ClassCastException.
        SessionModel3 web = (SessionModel3) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
