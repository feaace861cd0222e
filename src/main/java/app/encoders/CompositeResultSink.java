/*
 * Fans each event out to every sink in its list, in insertion order.
 */
package app.encoders;

import android.content.Context;

import androidx.annotation.VisibleForTesting;

import com.google.android.gms.internal.mlkit_vision_text_common.zznv;
import com.google.android.gms.internal.mlkit_vision_text_common.zzof;

import java.util.ArrayList;

public final class CompositeResultSink implements zzof {
    @VisibleForTesting
    public final ArrayList sinks = new ArrayList<>();

    public CompositeResultSink(Context context, LoggingOptions loggingOptions) {
        // ListenerWrapper is the only sink added here, and only when Firelog is enabled. Otherwise
        // the list stays empty and events go nowhere.
        if (loggingOptions.isEnableFirelog()) {
            this.sinks.add(new ListenerWrapper(context, loggingOptions));
        }
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_common.zzof
    public final void zza(zznv event) {
        for (zzof sink : (ArrayList<zzof>) this.sinks) {
            sink.zza(event);
        }
    }
}
