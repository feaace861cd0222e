/*
 * Passes each zzmh event on to every zzmp sink held in a list. The constructor adds one
 * LocalModelLogger only when loggingStatus.isEnabled() returns true. Otherwise the list stays
 * empty and zza returns without doing anything.
 */
package app.codec;

import android.content.Context;

import androidx.annotation.VisibleForTesting;

import com.google.android.gms.internal.mlkit_common.zzmh;
import com.google.android.gms.internal.mlkit_common.zzmp;

import java.util.ArrayList;

public final class CompositeEventSink implements zzmp {
    @VisibleForTesting
    public final ArrayList encoders;

    public CompositeEventSink(final Context context, final LoggingStatus loggingStatus) {
        ArrayList arrayList = new ArrayList();
        this.encoders = arrayList;
        if (loggingStatus.isEnabled()) {
            arrayList.add(new LocalModelLogger(context, loggingStatus));
        }
    }

    @Override
    public final void zza(final zzmh imageClassificationEvent) {
        // Sinks are called in the order they were added.
        for (Object sink : this.encoders) {
            ((zzmp) sink).zza(imageClassificationEvent);
        }
    }
}
