/*
 * Encoder tied to ProcessingConfig. The static block runs once at class initialization and builds
 * a new HashMap for each ProtobufTag numbered 1 to 6 in DEFAULT mode, handing tag and map to
 * FieldProperties.put. encode casts both arguments and ends in throw null, so any call that passes
 * the casts raises NullPointerException and writes nothing.
 */
package app.transform;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class ImageEncoderFive implements ObjectEncoder {

    /**
     * Created during class initialization before the static block runs, because static fields and
     * blocks initialize in textual order.
     */
    public static final ImageEncoderFive instance = new ImageEncoderFive();

    // Property maps for the field tags; the results are not kept.
    static {
        ProtobufTag tag1 = new ProtobufTag(1, EncodingMode.DEFAULT);
        HashMap properties1 = new HashMap<>();
        FieldProperties.put(tag1, properties1, tag1, properties1);
        ProtobufTag tag2 = new ProtobufTag(2, EncodingMode.DEFAULT);
        HashMap properties2 = new HashMap<>();
        FieldProperties.put(tag2, properties2, tag2, properties2);
        ProtobufTag tag3 = new ProtobufTag(3, EncodingMode.DEFAULT);
        HashMap properties3 = new HashMap<>();
        FieldProperties.put(tag3, properties3, tag3, properties3);
        ProtobufTag tag4 = new ProtobufTag(4, EncodingMode.DEFAULT);
        HashMap properties4 = new HashMap<>();
        FieldProperties.put(tag4, properties4, tag4, properties4);
        ProtobufTag tag5 = new ProtobufTag(5, EncodingMode.DEFAULT);
        HashMap properties5 = new HashMap<>();
        FieldProperties.put(tag5, properties5, tag5, properties5);
        ProtobufTag tag6 = new ProtobufTag(6, EncodingMode.DEFAULT);
        HashMap properties6 = new HashMap<>();
        FieldProperties.put(tag6, properties6, tag6, properties6);
    }

    @Override
    public final void encode(Object value, Object encoderContext) {

        // Wrong argument types fail here with ClassCastException.
        ProcessingConfig processingConfig = (ProcessingConfig) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
