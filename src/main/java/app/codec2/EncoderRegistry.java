/*
 * Collects encoders per class in two maps, one for object encoders and one for value encoders.
 * Registering either kind replaces any earlier entry of that kind and removes the class from the
 * other map, so each class sits in at most one map. Both methods return this for chaining.
 */
package app.codec2;

import androidx.annotation.NonNull;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.config.EncoderConfig;

import java.util.HashMap;

public final class EncoderRegistry implements EncoderConfig {
    public static final int UNSET_VERSION;

    public final HashMap objectEncoders = new HashMap();

    public final HashMap valueEncoders = new HashMap();

    public final DefaultObjectEncoder fallbackEncoder = DefaultObjectEncoder.INSTANCE;

    static {
        UNSET_VERSION = 0;
    }

    @Override
    @NonNull
    public final EncoderConfig registerEncoder(@NonNull Class cls, @NonNull ObjectEncoder objectEncoder) {
        objectEncoders.put(cls, objectEncoder);
        valueEncoders.remove(cls);
        return this;
    }

    @Override
    @NonNull
    public final EncoderConfig registerEncoder(@NonNull Class cls, @NonNull ValueEncoder valueEncoder) {
        valueEncoders.put(cls, valueEncoder);
        objectEncoders.remove(cls);
        return this;
    }
}
