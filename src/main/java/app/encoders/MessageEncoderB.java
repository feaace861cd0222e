/*
 * ObjectEncoder for SessionEvent values whose class initialization creates the shared INSTANCE and
 * registers properties for field tags 1 to 3, each using default integer encoding.
 */
package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class MessageEncoderB implements ObjectEncoder {
    /**
     * Textual order puts this field's creation ahead of the registrations in the static block.
     */
    public static final MessageEncoderB INSTANCE = new MessageEncoderB();

    // Registers the protobuf property maps for the message's field tags.
    static {
        ProtobufAnnotation tag1 = new ProtobufAnnotation(1, IntEncoding.DEFAULT);
        HashMap properties1 = new HashMap<>();
        EncoderRegistry.registerProperty(tag1, properties1, tag1, properties1);
        ProtobufAnnotation tag2 = new ProtobufAnnotation(2, IntEncoding.DEFAULT);
        HashMap properties2 = new HashMap<>();
        EncoderRegistry.registerProperty(tag2, properties2, tag2, properties2);
        ProtobufAnnotation tag3 = new ProtobufAnnotation(3, IntEncoding.DEFAULT);
        HashMap properties3 = new HashMap<>();
        EncoderRegistry.registerProperty(tag3, properties3, tag3, properties3);
    }

    @Override
    public void encode(Object obj, Object contextObj) {
        // A non-SessionEvent argument fails this cast with ClassCastException.
        SessionEvent eventDropped = (SessionEvent) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) contextObj;
        throw null;
    }
}
