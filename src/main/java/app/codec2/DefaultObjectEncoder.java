/*
 * Fallback ObjectEncoder whose encode ends by throwing EncodingException naming the object's
 * canonical class. For example, an Integer gives "Couldn't find encoder for type
 * java.lang.Integer".
 */
package app.codec2;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DefaultObjectEncoder implements ObjectEncoder {
    public static final DefaultObjectEncoder INSTANCE = new DefaultObjectEncoder();

    @Override
    public final void encode(Object obj, Object obj2) {
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        int i = EncoderRegistry.UNSET_VERSION;
        throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    }
}
