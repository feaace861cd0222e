/*
 * Sends events built from zzof objects through the datatransport runtime. The constructor sets up
 * the runtime with the Context, gets a factory for TransportDestination, and wraps two providers
 * in m_2: a JSON one only when the destination lists the json encoding, and a default one in every
 * case. zza chooses the path from the ModelRequest mode, and buildEvent sets the event priority.
 */
package app.codec2;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.android.datatransport.Transport;
import com.google.android.gms.internal.mlkit_vision_barcode.zzof;
import com.google.android.gms.internal.mlkit_vision_barcode.zzop;

import destination.TransportDestination;
import event.Encoding;
import event.EventData;
import event.Priority;

public final class TransportEventSender implements zzop {

    public final ModelRequest config;

    /**
     * Null when json is not among SUPPORTED_ENCODINGS; zza then sends nothing for mode-0 requests.
     */
    @Nullable
    public com.google.firebase.components.m_2 jsonTransport;

    public final com.google.firebase.components.m_2 defaultTransport;

    public TransportEventSender(Context context, ModelRequest modelRequest) {
        this.config = modelRequest;
        TransportDestination transportDestination = TransportDestination.INSTANCE;
        com.google.android.datatransport.runtime.v_2.b(context);
        com.google.android.datatransport.runtime.t_2 transportFactory = com.google.android.datatransport.runtime.v_2.a().c(transportDestination);
        if (TransportDestination.SUPPORTED_ENCODINGS.contains(new Encoding("json"))) {
            this.jsonTransport = new com.google.firebase.components.m_2(new JsonTransportProvider(transportFactory));
        }
        this.defaultTransport = new com.google.firebase.components.m_2(new DefaultTransportProvider(transportFactory));
    }

    @VisibleForTesting
    public static EventData buildEvent(ModelRequest request, zzof zzof) {
        // mode only shapes the payload through zze(mode, false); it plays no part in choosing the
        // priority.
        int mode = request.getMode();
        // Any nonzero zza() gives Priority.DEFAULT and zero gives Priority.VERY_LOW, with the same
        // payload in both cases.
        if (zzof.zza() != 0) {
            return new EventData(zzof.zze(mode, false), Priority.DEFAULT);
        }
        return new EventData(zzof.zze(mode, false), Priority.VERY_LOW);
    }

    public final void zza(zzof zzof) {
        ModelRequest config = this.config;
        // Mode 0 uses jsonTransport; every other mode, such as 1 or -1, uses defaultTransport.
        if (config.getMode() == 0) {
            com.google.firebase.components.m_2 jsonTransport = this.jsonTransport;
            if (jsonTransport != null) {
                ((Transport) jsonTransport.get()).send(buildEvent(config, zzof));
                return;
            }
            return;
        }
        ((Transport) this.defaultTransport.get()).send(buildEvent(config, zzof));
    }
}
