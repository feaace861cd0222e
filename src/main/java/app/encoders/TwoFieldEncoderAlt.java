/*
 * Encodes TwoFieldModelB values as a Firebase ObjectEncoder shared through INSTANCE. Its class
 * initializer hands each FieldTag, with its own HashMap, to EncoderSupport.putProperty.
 */
package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class TwoFieldEncoderAlt implements ObjectEncoder {
    public static final TwoFieldEncoderAlt INSTANCE = new TwoFieldEncoderAlt();

    // Field tags 1 and 2, each with IntEncoding.DEFAULT.
    static {
        FieldTag tag1 = new FieldTag(1, IntEncoding.DEFAULT);
        HashMap properties1 = new HashMap<>();
        EncoderSupport.putProperty(tag1, properties1, tag1, properties1);
        FieldTag tag2 = new FieldTag(2, IntEncoding.DEFAULT);
        HashMap properties2 = new HashMap<>();
        EncoderSupport.putProperty(tag2, properties2, tag2, properties2);
    }

    @Override
    public final void encode(Object obj, Object ctxObj) {
        // The raw ObjectEncoder gives encode Object parameters, so wrong argument types fail at
        // these casts.
        TwoFieldModelB value = (TwoFieldModelB) obj;
        ObjectEncoderContext ctx = (ObjectEncoderContext) ctxObj;
        throw null;
    }
}
