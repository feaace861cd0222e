/*
 * Encodes ModelResponse values as a Firebase ObjectEncoder shared through INSTANCE. Its class
 * initializer builds one FieldTag per field and hands each one, paired with its own new HashMap,
 * to EncoderSupport.putProperty.
 */
package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class SevenFieldEncoder implements ObjectEncoder {
    /**
     * Static initializers run in source order, so INSTANCE exists before the tag block runs.
     */
    public static final SevenFieldEncoder INSTANCE = new SevenFieldEncoder();

    // Field tags 1 to 7, each with IntEncoding.DEFAULT.
    static {
        FieldTag tag1 = new FieldTag(1, IntEncoding.DEFAULT);
        HashMap properties1 = new HashMap<>();
        // Each call receives the tag and its map twice, tag before map. No map is shared between
        // tags.
        EncoderSupport.putProperty(tag1, properties1, tag1, properties1);
        FieldTag tag2 = new FieldTag(2, IntEncoding.DEFAULT);
        HashMap properties2 = new HashMap<>();
        EncoderSupport.putProperty(tag2, properties2, tag2, properties2);
        FieldTag tag3 = new FieldTag(3, IntEncoding.DEFAULT);
        HashMap properties3 = new HashMap<>();
        EncoderSupport.putProperty(tag3, properties3, tag3, properties3);
        FieldTag tag4 = new FieldTag(4, IntEncoding.DEFAULT);
        HashMap properties4 = new HashMap<>();
        EncoderSupport.putProperty(tag4, properties4, tag4, properties4);
        FieldTag tag5 = new FieldTag(5, IntEncoding.DEFAULT);
        HashMap properties5 = new HashMap<>();
        EncoderSupport.putProperty(tag5, properties5, tag5, properties5);
        FieldTag tag6 = new FieldTag(6, IntEncoding.DEFAULT);
        HashMap properties6 = new HashMap<>();
        EncoderSupport.putProperty(tag6, properties6, tag6, properties6);
        FieldTag tag7 = new FieldTag(7, IntEncoding.DEFAULT);
        HashMap properties7 = new HashMap<>();
        EncoderSupport.putProperty(tag7, properties7, tag7, properties7);
    }

    @Override
    public final void encode(Object obj, Object ctxObj) {
        // Implementing the raw ObjectEncoder gives encode Object parameters, so a wrong value or
        // context type surfaces here as a ClassCastException.
        ModelResponse value = (ModelResponse) obj;
        ObjectEncoderContext ctx = (ObjectEncoderContext) ctxObj;
        throw null;
    }
}
