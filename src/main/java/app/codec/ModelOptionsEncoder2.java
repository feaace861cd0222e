/*
 * Implements Firebase's ObjectEncoder for ModelOptionsEvent with one shared instance. Class
 * initialization builds Dispatcher tags 1 and 2 with DispatchMode.DEFAULT and passes each twice,
 * with a fresh HashMap, to TagMaps.register.
 */
package app.codec;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class ModelOptionsEncoder2 implements ObjectEncoder<ModelOptionsEvent> {
    /**
     * Assigned before the static block, since statics run in source order.
     */
    public static final ModelOptionsEncoder2 instance = new ModelOptionsEncoder2();

    @Override
    public final void encode(ModelOptionsEvent o, ObjectEncoderContext context) {
        throw null;
    }

    // One tag per encoded field; the results are not kept.
    static {
        Dispatcher dispatcher1 = new Dispatcher(1, DispatchMode.DEFAULT);
        HashMap map1 = new HashMap<>();
        androidx.media3.common.TagMaps.register(dispatcher1, map1, dispatcher1, map1);
        Dispatcher dispatcher2 = new Dispatcher(2, DispatchMode.DEFAULT);
        HashMap map2 = new HashMap<>();
        androidx.media3.common.TagMaps.register(dispatcher2, map2, dispatcher2, map2);
    }
}
