/*
 * Encodes TwelveFieldModel values as a Firebase ObjectEncoder shared through INSTANCE. When the
 * class loads, its initializer makes twelve separate putProperty calls, one per tag number, each
 * with a FieldTag and a HashMap created just for it.
 */
package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class TwelveFieldEncoder implements ObjectEncoder {
    /**
     * Static initializers run in source order, so INSTANCE is set before any tag is built.
     */
    public static final TwelveFieldEncoder INSTANCE = new TwelveFieldEncoder();

    // Field tags 1 to 12, each with IntEncoding.DEFAULT.
    static {
        FieldTag tag1 = new FieldTag(1, IntEncoding.DEFAULT);
        HashMap properties1 = new HashMap<>();
        // The tag and its map are each passed twice, tag before map. No two tags share a map.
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
        FieldTag tag8 = new FieldTag(8, IntEncoding.DEFAULT);
        HashMap properties8 = new HashMap<>();
        EncoderSupport.putProperty(tag8, properties8, tag8, properties8);
        FieldTag tag9 = new FieldTag(9, IntEncoding.DEFAULT);
        HashMap properties9 = new HashMap<>();
        EncoderSupport.putProperty(tag9, properties9, tag9, properties9);
        FieldTag tag10 = new FieldTag(10, IntEncoding.DEFAULT);
        HashMap properties10 = new HashMap<>();
        EncoderSupport.putProperty(tag10, properties10, tag10, properties10);
        FieldTag tag11 = new FieldTag(11, IntEncoding.DEFAULT);
        HashMap properties11 = new HashMap<>();
        EncoderSupport.putProperty(tag11, properties11, tag11, properties11);
        FieldTag tag12 = new FieldTag(12, IntEncoding.DEFAULT);
        HashMap properties12 = new HashMap<>();
        EncoderSupport.putProperty(tag12, properties12, tag12, properties12);
    }

    @Override
    public final void encode(Object obj, Object ctxObj) {
        // Implementing the raw ObjectEncoder makes encode take Object parameters, so a value that
        // is not a TwelveFieldModel, or a context that is not an ObjectEncoderContext, fails at
        // these casts with ClassCastException.
        TwelveFieldModel value = (TwelveFieldModel) obj;
        ObjectEncoderContext ctx = (ObjectEncoderContext) ctxObj;
        throw null;
    }
}
