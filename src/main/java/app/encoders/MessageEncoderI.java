/*
 * ObjectEncoder for OsInfo values; initializing the class creates INSTANCE and registers a single
 * property for field tag 1 using default integer encoding.
 */
package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class MessageEncoderI implements ObjectEncoder {
    public static final MessageEncoderI INSTANCE = new MessageEncoderI();

    // Registers the protobuf property map for the message's field tag.
    static {
        ProtobufAnnotation tag1 = new ProtobufAnnotation(1, IntEncoding.DEFAULT);
        HashMap properties1 = new HashMap<>();
        EncoderRegistry.registerProperty(tag1, properties1, tag1, properties1);
    }

    @Override
    public void encode(Object obj, Object contextObj) {
        // Casting fails with ClassCastException for any non-OsInfo argument.
        OsInfo requestStats = (OsInfo) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) contextObj;
        throw null;
    }
}
