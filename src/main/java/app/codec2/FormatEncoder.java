/*
 * Encodes a ValueHolder by adding its value to an ObjectEncoderContext under one field descriptor
 * named format. That descriptor is built once in the static block, with protobuf tag 1 and default
 * integer encoding.
 */
package app.codec2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.annotation.Annotation;
import java.util.HashMap;

public final class FormatEncoder implements ObjectEncoder {
    public static final FormatEncoder instance = new FormatEncoder();
    public static final com.google.firebase.encoders.a_2 formatDescriptor;

    static {
        IntEncoding encoding = IntEncoding.DEFAULT;
        Annotation annotation = new ProtobufAnnotation(1, encoding);
        HashMap map = new HashMap<>();
        // The map holds a single entry keyed by the annotation's type and passes through a_2.c
        // before the descriptor is built.
        map.put(annotation.annotationType(), annotation);
        formatDescriptor = new com.google.firebase.encoders.a_2("format", androidx.fragment.app.a_2.c(map));
    }

    /**
     * The casts throw ClassCastException unless the encoder receives a ValueHolder and an
     * ObjectEncoderContext.
     */
    @Override
    public void encode(Object obj, Object context) {
        ((ObjectEncoderContext) context).add(formatDescriptor, ((ValueHolder) obj).value);
    }
}
