/*
 * Holds the singleton ObjectEncoder for StubValue records and, during class initialization,
 * registers nine field tags numbered 1 through 9, all with IntEncoding.DEFAULT. Static
 * initializers run in source order, so INSTANCE is assigned before the static block. The JVM's
 * class-initialization lock makes other threads wait until both have finished.
 */
package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class MetricEncoderNine implements ObjectEncoder {
    public static final MetricEncoderNine INSTANCE = new MetricEncoderNine();

    // Registers the tag of each encoded field.
    static {
        IntEncoding encoding = IntEncoding.DEFAULT;
        FieldTag tag = new FieldTag(1, encoding);
        // Each registration gets its own new HashMap, passed twice along with its tag, so no two
        // tags share a properties map; nine tags mean nine maps.
        HashMap properties = new HashMap<>();
        FieldTags.register(tag, properties, tag, properties);
        IntEncoding encoding2 = IntEncoding.DEFAULT;
        FieldTag tag2 = new FieldTag(2, encoding2);
        HashMap properties2 = new HashMap<>();
        FieldTags.register(tag2, properties2, tag2, properties2);
        IntEncoding encoding3 = IntEncoding.DEFAULT;
        FieldTag tag3 = new FieldTag(3, encoding3);
        HashMap properties3 = new HashMap<>();
        FieldTags.register(tag3, properties3, tag3, properties3);
        IntEncoding encoding4 = IntEncoding.DEFAULT;
        FieldTag tag4 = new FieldTag(4, encoding4);
        HashMap properties4 = new HashMap<>();
        FieldTags.register(tag4, properties4, tag4, properties4);
        IntEncoding encoding5 = IntEncoding.DEFAULT;
        FieldTag tag5 = new FieldTag(5, encoding5);
        HashMap properties5 = new HashMap<>();
        FieldTags.register(tag5, properties5, tag5, properties5);
        IntEncoding encoding6 = IntEncoding.DEFAULT;
        FieldTag tag6 = new FieldTag(6, encoding6);
        HashMap properties6 = new HashMap<>();
        FieldTags.register(tag6, properties6, tag6, properties6);
        IntEncoding encoding7 = IntEncoding.DEFAULT;
        FieldTag tag7 = new FieldTag(7, encoding7);
        HashMap properties7 = new HashMap<>();
        FieldTags.register(tag7, properties7, tag7, properties7);
        IntEncoding encoding8 = IntEncoding.DEFAULT;
        FieldTag tag8 = new FieldTag(8, encoding8);
        HashMap properties8 = new HashMap<>();
        FieldTags.register(tag8, properties8, tag8, properties8);
        IntEncoding encoding9 = IntEncoding.DEFAULT;
        FieldTag tag9 = new FieldTag(9, encoding9);
        HashMap properties9 = new HashMap<>();
        FieldTags.register(tag9, properties9, tag9, properties9);
    }

    @Override
    public final void encode(Object value, Object context) {
        // These casts fix the accepted types. A value other than StubValue, or a context other
        // than ObjectEncoderContext, ends in ClassCastException.
        final StubValue record = (StubValue) value;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
