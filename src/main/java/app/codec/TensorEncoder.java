/*
 * Implements Firebase's ObjectEncoder for TensorEvent and keeps one shared instance. When the
 * class is initialized, the static block builds ten Dispatcher tags numbered 1 to 10, each with
 * DispatchMode.DEFAULT. It passes each tag twice, together with its own fresh HashMap, to
 * TagMaps.register, one call at a time in rising order.
 */
package app.codec;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class TensorEncoder implements ObjectEncoder<TensorEvent> {
    /**
     * Assigned before the static block runs, because Java runs static initializers in source
     * order.
     */
    public static final TensorEncoder instance = new TensorEncoder();

    @Override
    public final void encode(TensorEvent o, ObjectEncoderContext context) {
        throw null;
    }

    // One tag per encoded field; the results are not kept.
    static {
        // Every tag gets a newly made HashMap rather than a reused one, so no two tags are handed
        // the same map object.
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
        Dispatcher dispatcher5 = new Dispatcher(5, DispatchMode.DEFAULT);
        HashMap map5 = new HashMap<>();
        androidx.media3.common.TagMaps.register(dispatcher5, map5, dispatcher5, map5);
        // The numbers keep rising by one per triple, so tag 6 follows tag 5 directly.
        Dispatcher dispatcher6 = new Dispatcher(6, DispatchMode.DEFAULT);
        HashMap map6 = new HashMap<>();
        androidx.media3.common.TagMaps.register(dispatcher6, map6, dispatcher6, map6);
        Dispatcher dispatcher7 = new Dispatcher(7, DispatchMode.DEFAULT);
        HashMap map7 = new HashMap<>();
        androidx.media3.common.TagMaps.register(dispatcher7, map7, dispatcher7, map7);
        Dispatcher dispatcher8 = new Dispatcher(8, DispatchMode.DEFAULT);
        HashMap map8 = new HashMap<>();
        androidx.media3.common.TagMaps.register(dispatcher8, map8, dispatcher8, map8);
        Dispatcher dispatcher9 = new Dispatcher(9, DispatchMode.DEFAULT);
        HashMap map9 = new HashMap<>();
        androidx.media3.common.TagMaps.register(dispatcher9, map9, dispatcher9, map9);
        // Tag 10 is the last, giving ten register calls in all, each with its own tag and map.
        Dispatcher dispatcher10 = new Dispatcher(10, DispatchMode.DEFAULT);
        HashMap map10 = new HashMap<>();
        androidx.media3.common.TagMaps.register(dispatcher10, map10, dispatcher10, map10);
    }
}
