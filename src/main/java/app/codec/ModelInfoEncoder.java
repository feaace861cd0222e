/*
 * Implements Firebase's ObjectEncoder for MetricEvent and keeps one shared instance. When the
 * class is initialized, the static block builds Dispatcher tags numbered 1 to 4, each with
 * DispatchMode.DEFAULT, and passes each tag twice, together with its own fresh HashMap, to
 * TagMaps.register.
 */
package app.codec;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class ModelInfoEncoder implements ObjectEncoder<MetricEvent> {
    /**
     * Assigned before the static block runs, because Java runs static initializers in source
     * order.
     */
    public static final ModelInfoEncoder instance = new ModelInfoEncoder();

    @Override
    public final void encode(MetricEvent value, ObjectEncoderContext context) {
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
        Dispatcher dispatcher3 = new Dispatcher(3, DispatchMode.DEFAULT);
        HashMap map3 = new HashMap<>();
        androidx.media3.common.TagMaps.register(dispatcher3, map3, dispatcher3, map3);
        Dispatcher dispatcher4 = new Dispatcher(4, DispatchMode.DEFAULT);
        HashMap map4 = new HashMap<>();
        androidx.media3.common.TagMaps.register(dispatcher4, map4, dispatcher4, map4);
    }
}
