/*
 * ObjectEncoder for LogEvent values; loading the class builds one shared INSTANCE and then
 * registers a property for each of field tags 1 through 4, all with default integer encoding.
 */
package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class MessageEncoderA implements ObjectEncoder {
    /**
     * Created before the static block runs, since static initializers execute in textual order.
     */
    public static final MessageEncoderA INSTANCE = new MessageEncoderA();

    // Registers the protobuf property maps for the message's field tags.
    static {
        // Each tag gets its own new HashMap, so no map is shared between tags.
        ProtobufAnnotation tag1 = new ProtobufAnnotation(1, IntEncoding.DEFAULT);
        HashMap properties1 = new HashMap<>();
        EncoderRegistry.registerProperty(tag1, properties1, tag1, properties1);
        ProtobufAnnotation tag2 = new ProtobufAnnotation(2, IntEncoding.DEFAULT);
        HashMap properties2 = new HashMap<>();
        EncoderRegistry.registerProperty(tag2, properties2, tag2, properties2);
        ProtobufAnnotation tag3 = new ProtobufAnnotation(3, IntEncoding.DEFAULT);
        HashMap properties3 = new HashMap<>();
        EncoderRegistry.registerProperty(tag3, properties3, tag3, properties3);
        ProtobufAnnotation tag4 = new ProtobufAnnotation(4, IntEncoding.DEFAULT);
        HashMap properties4 = new HashMap<>();
        EncoderRegistry.registerProperty(tag4, properties4, tag4, properties4);
    }

    @Override
    public void encode(Object obj, Object contextObj) {
        // Casting the argument to LogEvent fails with ClassCastException for any other type.
        LogEvent logEvent = (LogEvent) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) contextObj;
        throw null;
    }
}
