/*
 * Encoder tied to ModelSettings, with the widest tag range among these encoders: the static block
 * creates ProtobufTags 1 to 12, all in DEFAULT mode, and passes each with its own new HashMap to
 * FieldProperties.put. encode casts the value and context, then ends in throw null, so every call
 * that survives the casts raises NullPointerException and nothing reaches the context.
 */
package app.transform;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class ImageEncoderNine implements ObjectEncoder {

    /**
     * Single shared instance; it is created before the static block runs, since static
     * initializers execute in textual order.
     */
    public static final ImageEncoderNine instance = new ImageEncoderNine();

    // Property maps for the field tags; the results are not kept.
    static {
        // Each tag gets a separate HashMap, and FieldProperties.put receives the tag and map
        // twice, in the same argument order each time.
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
        ProtobufTag tag7 = new ProtobufTag(7, EncodingMode.DEFAULT);
        HashMap properties7 = new HashMap<>();
        FieldProperties.put(tag7, properties7, tag7, properties7);
        ProtobufTag tag8 = new ProtobufTag(8, EncodingMode.DEFAULT);
        HashMap properties8 = new HashMap<>();
        FieldProperties.put(tag8, properties8, tag8, properties8);
        ProtobufTag tag9 = new ProtobufTag(9, EncodingMode.DEFAULT);
        HashMap properties9 = new HashMap<>();
        FieldProperties.put(tag9, properties9, tag9, properties9);
        ProtobufTag tag10 = new ProtobufTag(10, EncodingMode.DEFAULT);
        HashMap properties10 = new HashMap<>();
        FieldProperties.put(tag10, properties10, tag10, properties10);
        ProtobufTag tag11 = new ProtobufTag(11, EncodingMode.DEFAULT);
        HashMap properties11 = new HashMap<>();
        FieldProperties.put(tag11, properties11, tag11, properties11);
        // Tag 12 is the last; numbers run contiguously from 1 with no repeats.
        ProtobufTag tag12 = new ProtobufTag(12, EncodingMode.DEFAULT);
        HashMap properties12 = new HashMap<>();
        FieldProperties.put(tag12, properties12, tag12, properties12);
    }

    @Override
    public final void encode(Object value, Object encoderContext) {

        // Casting fails with ClassCastException for anything but a ModelSettings and an
        // ObjectEncoderContext.
        ModelSettings modelSettings = (ModelSettings) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
