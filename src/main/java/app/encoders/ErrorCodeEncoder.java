/*
 * Encodes an ErrorCodeWrapper by writing its payload to the encoder context under one shared field
 * key named errorCode, tagged as protobuf field 1 with default integer encoding.
 */
package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;

public final class ErrorCodeEncoder implements ObjectEncoder {
    public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();
    public static final com.google.firebase.encoders.a_2 ERROR_CODE_KEY;

    static {
        Annotation annotation = new ProtobufAnnotation(1, IntEncoding.DEFAULT);
        HashMap map = new HashMap<>();
        // The annotation is stored keyed by its annotationType, so it can be found by annotation
        // class.
        map.put(annotation.annotationType(), annotation);
        ERROR_CODE_KEY = new com.google.firebase.encoders.a_2("errorCode", androidx.fragment.app.a_2.c(map));
    }

    @Override
    public void encode(Object obj, Object contextObj) throws IOException {
        ErrorCodeWrapper wrapper = (ErrorCodeWrapper) obj;
        ((ObjectEncoderContext) contextObj).add(ERROR_CODE_KEY, wrapper.payload);
    }
}
