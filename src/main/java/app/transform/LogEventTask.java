/*
 * A Runnable that first hands an event to a client and then builds a LogRecordBuilder describing
 * the owner. The builder is filled from the owner's package name and signature, the system
 * language tags, the client's session id, the caller's tag, a model name, a fixed event code and
 * the owner's module version. It is then passed back to the client, and last the client goes to
 * the owner's options. The language tags are built once, under a lock on BarcodeScannerImpl.class,
 * and kept in a static field of that class, so every task shares the same list.
 */
package app.transform;

import android.content.res.Resources;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import com.google.android.gms.internal.mlkit_vision_common.zzkr;

import java.util.Arrays;
import java.util.Locale;

public final class LogEventTask implements java.lang.Runnable {
    /**
     * Caller-supplied value that run stores as the builder's clientId.
     */
    public final String tag;
    /**
     * Supplies the package name, signature, load task, executor, module version and options that
     * run reads.
     */
    public final BarcodeScannerImpl owner;
    public final zzkr client;
    public final LogEventData event;

    @Override
    public final void run() {
        BarcodeScannerImpl owner = this.owner;
        zzkr client = this.client;
        LogEventData event = this.event;
        String tag = this.tag;
        // Dereferences owner up front, so a null owner throws NullPointerException before the
        // client is touched.
        owner.getClass();
        // The event goes to the client before zzc is read for the session id, and before the
        // builder exists.
        client.zza(event);
        String sessionId = client.zzc();
        LogRecordBuilder builder = new LogRecordBuilder();
        builder.packageName = owner.packageName;
        builder.appVersion = owner.signature;
        ArrayReadOnlyList languageTags;
        // the system language tags are collected once and cached
        synchronized (BarcodeScannerImpl.class) {
            languageTags = BarcodeScannerImpl.languageTags;
            if (languageTags == null) {
                // Reads the locales of the system-wide configuration, not an app Resources object.
                LocaleListCompat locales = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
                // Starts with room for four tags and grows only when a fifth or later tag arrives.
                Object[] tags = new Object[4];
                int index = 0;
                int count = 0;
                while (index < locales.size()) {
                    Locale locale = locales.get(index);
                    common.SharedInstance sharedDefault = v4.Constants.DEFAULT;
                    String languageTag = locale.toLanguageTag();
                    // Throws NullPointerException if the tag is null, before it is stored.
                    languageTag.getClass();
                    int newCount = count + 1;
                    int length = tags.length;
                    if (length < newCount) {
                        // grow by about half, at least to the needed size
                        int newLength = length + (length >> 1) + 1;
                        if (newLength < newCount) {
                            // Fallback that rounds up to twice the highest power of two in
                            // newCount - 1. Example: newCount 9 gives highestOneBit(8) = 8, so the
                            // new length is 16.
                            int highestOneBit = Integer.highestOneBit(newCount - 1);
                            newLength = highestOneBit + highestOneBit;
                        }
                        // A sum that overflows int turns negative, so it is capped at
                        // Integer.MAX_VALUE.
                        if (newLength < 0) {
                            newLength = Integer.MAX_VALUE;
                        }
                        tags = Arrays.copyOf(tags, newLength);
                    }
                    tags[count] = languageTag;
                    index++;
                    count = newCount;
                }
                ListConstant listConstant = ReadOnlyList.CONSTANT;
                // With no locales the shared EMPTY list is used. Otherwise the array is wrapped
                // with count, since the array may have more slots than tags.
                if (count == 0) {
                    languageTags = ArrayReadOnlyList.EMPTY;
                } else {
                    languageTags = new ArrayReadOnlyList(tags, count);
                }
                // Stored for later runs. Once set, later runs skip the locale loop and reuse this
                // list.
                BarcodeScannerImpl.languageTags = languageTags;
            }
        }
        builder.locales = languageTags;
        builder.isForeground = Boolean.TRUE;
        builder.sessionId = sessionId;
        builder.clientId = tag;
        // Uses the load task's result, cast to String, only if the task succeeded. Otherwise it
        // falls back to the executor's value.
        builder.modelName = owner.loadTask.isSuccessful() ? (String) owner.loadTask.getResult() : owner.executor.getValue();
        // The mask clears only the sign bit, so 10 & 0x7fffffff is still 10.
        builder.eventCode = Integer.valueOf(10 & 0x7fffffff);
        builder.sampleRate = owner.moduleVersion;
        // Called only after every builder field above is set. Then the client is handed to the
        // owner's options.
        client.zzb(builder);
        owner.options.zza(client);
    }

    /**
     * Only stores the four arguments. All the work happens later, in run.
     */
    public LogEventTask(BarcodeScannerImpl owner, LogEventWrapper client, LogEventData event, String tag) {
        this.owner = owner;
        this.client = client;
        this.event = event;
        this.tag = tag;
    }
}
