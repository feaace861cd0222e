/*
 * Encodes ThreeFieldModelB values as a Firebase ObjectEncoder shared through INSTANCE. Its class
 * initializer passes each FieldTag, with a HashMap of its own, to EncoderSupport.putProperty.
 */
package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class ThreeFieldEncoderB implements ObjectEncoder {
    public static final ThreeFieldEncoderB INSTANCE = new ThreeFieldEncoderB();

    // Field tags 1 to 3, each with IntEncoding.DEFAULT.
    static {
        FieldTag tag1 = new FieldTag(1, IntEncoding.DEFAULT);
        HashMap properties1 = new HashMap<>();
        EncoderSupport.putProperty(tag1, properties1, tag1, properties1);
        FieldTag tag2 = new FieldTag(2, IntEncoding.DEFAULT);
        HashMap properties2 = new HashMap<>();
        EncoderSupport.putProperty(tag2, properties2, tag2, properties2);
        FieldTag tag3 = new FieldTag(3, IntEncoding.DEFAULT);
        HashMap properties3 = new HashMap<>();
        EncoderSupport.putProperty(tag3, properties3, tag3, properties3);
    }

    @Override
    public final void encode(Object obj, Object ctxObj) {
        // The raw ObjectEncoder gives encode Object parameters, so wrong argument types fail at
        // these casts with ClassCastException.
        ThreeFieldModelB value = (ThreeFieldModelB) obj;
        ObjectEncoderContext ctx = (ObjectEncoderContext) ctxObj;
        throw null;
    }
}
