/*
 * Registers three integer-encoded field tags when the class loads and exposes one shared encoder
 * instance. Each encode call casts its value to ReportData and its context to ObjectEncoderContext
 * before it ends.
 */
package app.codec2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class ReportEncoder implements ObjectEncoder {
    /**
     * Built ahead of the static block, since static initializers run in text order.
     */
    public static final ReportEncoder INSTANCE = new ReportEncoder();

    // Builds the field tags 1 to 3, each with the default integer encoding.
    static {
        IntEncoding encoding1 = IntEncoding.DEFAULT;
        ProtoTag tag1 = new ProtoTag(1, encoding1);
        HashMap properties1 = new HashMap<>();
        // Each tag travels with a fresh empty map into b2_2.b, passed twice, and the return value
        // is ignored.
        androidx.media3.common.b2_2.b(tag1, properties1, tag1, properties1);
        IntEncoding encoding2 = IntEncoding.DEFAULT;
        ProtoTag tag2 = new ProtoTag(2, encoding2);
        HashMap properties2 = new HashMap<>();
        androidx.media3.common.b2_2.b(tag2, properties2, tag2, properties2);
        IntEncoding encoding3 = IntEncoding.DEFAULT;
        ProtoTag tag3 = new ProtoTag(3, encoding3);
        HashMap properties3 = new HashMap<>();
        androidx.media3.common.b2_2.b(tag3, properties3, tag3, properties3);
    }

    @Override
    public final void encode(Object o, Object o1)
    {
        // A value of any other type throws ClassCastException, while null passes the cast.
        var reportData = (ReportData)o;
        var objectEncoderContext = (ObjectEncoderContext)o1;
        // Encoding always fails after the type checks.
        throw null;
    }
}
