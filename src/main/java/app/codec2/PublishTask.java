/*
 * Runnable that fills an EventMetadata from a LatencyTracker and hands it to a zzof client, then
 * passes that client to the tracker's logger. run first gives the client the ModelKey through zzb
 * and reads back zzd, then gathers package, version, language and module fields. The device
 * language list is computed at most once, under a lock on LatencyTracker.class, and cached in the
 * static cachedLanguages for every later run.
 */
package app.codec2;

import android.content.res.Resources;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import app.logging.Logger;
import app.sdk.LocaleUtils;

import com.google.android.gms.internal.mlkit_vision_barcode.zzof;

import java.util.Locale;

public final class PublishTask implements Runnable {
    public final zzof client;
    public final LatencyTracker repository;
    public final ModelKey request;
    public final String tag;

    /**
     * Only stores its arguments; all work happens in run, on whichever thread executes it.
     */
    public PublishTask(LatencyTracker latencyTracker, zzof client, ModelKey modelKey, String str) {
        this.repository = latencyTracker;
        this.client = client;
        this.request = modelKey;
        this.tag = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LatencyTracker latencyTracker = this.repository;
        zzof client = this.client;
        ModelKey modelKey = this.request;
        String str = this.tag;
        // Fails fast with NullPointerException on a null tracker before the client is touched.
        latencyTracker.getClass();
        // zzb receives the key before zzd is read, and the result of zzd becomes clientData.
        client.zzb(modelKey);
        String clientData = client.zzd();
        EventMetadata metadata = new EventMetadata();
        metadata.packageName = latencyTracker.packageName;
        metadata.appVersion = latencyTracker.appVersion;
        ImmutableArray languages;
        // The device language list is built once and shared by all trackers.
        synchronized (LatencyTracker.class) {
            languages = LatencyTracker.cachedLanguages;
            // First run only: each system locale becomes its BCP 47 tag, in list order; for
            // example, en-US then de-DE gives ["en-US", "de-DE"]. No locales yields
            // ImmutableArray.EMPTY, which is non-null and so is cached too. Later runs reuse the
            // cached list as is.
            if (languages == null) {
                LocaleListCompat locales = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
                ArrayListBuilder builder = new ArrayListBuilder();
                for (int i = 0; i < locales.size(); i++) {
                    Locale locale = locales.get(i);
                    Logger logger = LocaleUtils.logger;
                    builder.add(locale.toLanguageTag());
                }
                languages = builder.build();
                LatencyTracker.cachedLanguages = languages;
            }
        }
        metadata.languages = languages;
        metadata.enabled = Boolean.TRUE;
        metadata.clientData = clientData;
        metadata.tag = str;
        // The branch on loadTask.o() picks loadTask.k() cast to String, or else remoteSource.b().
        metadata.resolvedVersion = latencyTracker.loadTask.o() ? (String) latencyTracker.loadTask.k() : latencyTracker.remoteSource.b();
        // Boxing and unboxing 10 leaves 10, and masking with 0x7fffffff only clears the sign bit,
        // so the stored code is 10.
        metadata.eventCode = Integer.valueOf(10).intValue() & 0x7fffffff;
        metadata.moduleVersion = latencyTracker.moduleVersion;
        // The metadata reaches the client through zzc before the client is handed to the logger.
        client.zzc(metadata);
        latencyTracker.logger.zza(client);
    }
}
