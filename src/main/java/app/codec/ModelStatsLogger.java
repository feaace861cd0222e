/*
 * Gathers app and model context for statistics logging and builds the options for download-event
 * logs. The constructor records the package name and app id and schedules two background tasks:
 * ModelLoadCallable and options.getValue. It also sets moduleVersion from DynamiteModule.d for
 * models listed in moduleNames, or -1 otherwise. logDownloadEvent checks the required logging
 * fields, then runs a LogDownloadRunnable on v4.WorkExecutor. buildCommonInfo fills a
 * ModelInfoBuilder from this state, a caller's path and hash, and a locale tag list shared by all
 * instances.
 */
package app.codec;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.Nullable;
import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.mlkit_common.zzmp;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.Callable;

public final class ModelStatsLogger {
    public final String appId;
    public final String appPackageName;
    @Nullable
    public static LocaleTagList localeTags;
    public final v4.OptionsProvider options;
    public final String modelName;
    public final com.google.android.gms.tasks.c0_2 localeTask;
    public final com.google.android.gms.tasks.c0_2 versionTask;
    /**
     * -1 when the model name is not a key of moduleNames.
     */
    public final int moduleVersion;
    public final zzmp client;
    public static final NetworkErrorHandler moduleNames;

    static {
        // Maps the optional module name to the module whose version is looked up
        NetworkErrorHandler modules = NetworkErrorHandler.create(1, new Object[]{"optional-module-barcode", "com.google.android.gms.vision.barcode"}, null);
        moduleNames = modules;
    }

    /**
     * Both tasks are scheduled before the constructor returns, so versionTask always exists when
     * buildCommonInfo reads it. StatsSetup.initialize runs before either task is scheduled.
     */
    public ModelStatsLogger(Context context, v4.OptionsProvider optionsBase2, CompositeEventSink compositeEventSink, String model) {
        new HashMap();
        new HashMap();
        this.appPackageName = context.getPackageName();
        this.appId = v4.AppUtils.getAppId(context);
        this.options = optionsBase2;
        this.client = compositeEventSink;
        StatsSetup.initialize();
        this.modelName = model;
        v4.TaskExecutor executor = v4.TaskExecutor.getInstance();
        ModelLoadCallable modelLoadCallable = new ModelLoadCallable(this);
        // getClass() raises NullPointerException at this point if getInstance returned null, even
        // though schedule is called statically.
        executor.getClass();
        this.localeTask = v4.TaskExecutor.schedule(modelLoadCallable);
        v4.TaskExecutor secondExecutor = v4.TaskExecutor.getInstance();
        Callable<String> uri = optionsBase2::getValue;
        secondExecutor.getClass();
        this.versionTask = v4.TaskExecutor.schedule(uri);
        NetworkErrorHandler names = moduleNames;
        // If names.containsKey(model), the mapped name from names is passed to DynamiteModule.d
        // and its int is stored. For any other model name the value is -1.
        this.moduleVersion = names.containsKey(model) ? DynamiteModule.d(context, (String) names.get(model), false) : -1;
    }

    /**
     * Builds RemoteModelLoggingOptions from the arguments plus whatever the new builder already
     * holds. The event is logged on v4.WorkExecutor rather than on the calling thread.
     */
    public final void logDownloadEvent(EventSink eventSink, u4.LogCallback callback, ErrorCode errorCode,
                                       boolean shouldLogRoughDownloadTime, int modelType, DownloadStatus downloadStatus) {
        RemoteModelLoggingOptionsBuilder created = RemoteModelLoggingOptionsFactory.newBuilder();
        RemoteModelLoggingOptionsBuilder remoteModelLoggingOptionsBuilder = (RemoteModelLoggingOptionsBuilder) created;
        remoteModelLoggingOptionsBuilder.shouldLogRoughDownloadTime = shouldLogRoughDownloadTime;
        // initFlags records which primitive fields are set: bit 1 for shouldLogRoughDownloadTime,
        // bit 2 for shouldLogExactDownloadTime, bit 4 for failureStatusCode. This method sets bit
        // 1 directly.
        remoteModelLoggingOptionsBuilder.initFlags |= 1;
        remoteModelLoggingOptionsBuilder.setModelType(modelType);
        // A null errorCode or downloadStatus fails at once with NullPointerException, before the
        // missing-property message is ever built.
        if (errorCode == null) {
            throw new NullPointerException("Null errorCode");
        } else {
            remoteModelLoggingOptionsBuilder.errorCode = errorCode;
            if (downloadStatus == null) {
                throw new NullPointerException("Null downloadStatus");
            } else {
                remoteModelLoggingOptionsBuilder.downloadStatus = downloadStatus;
                // All three flag bits must be set (1|2|4 = 7), tfliteSchemaVersion must be
                // non-null and modelType nonzero. For example, initFlags 5 (bits 1 and 4) lacks
                // bit 2, so control falls through to the exception below.
                if (remoteModelLoggingOptionsBuilder.initFlags == 7 && remoteModelLoggingOptionsBuilder.tfliteSchemaVersion != null && remoteModelLoggingOptionsBuilder.modelType != 0) {
                    RemoteModelLoggingOptions remoteModelLoggingOptions = new
                            RemoteModelLoggingOptions(errorCode, remoteModelLoggingOptionsBuilder.tfliteSchemaVersion, remoteModelLoggingOptionsBuilder.shouldLogRoughDownloadTime,
                            remoteModelLoggingOptionsBuilder.shouldLogExactDownloadTime, remoteModelLoggingOptionsBuilder.modelType,
                            remoteModelLoggingOptionsBuilder.downloadStatus, remoteModelLoggingOptionsBuilder.failureStatusCode);
                    Object handler = v4.TaskExecutor.HANDLER;
                    v4.WorkExecutor.INSTANCE.execute(new LogDownloadRunnable(this, eventSink, remoteModelLoggingOptions, callback));
                    return;
                }
                // Names every missing property, each with a leading space. For example, a missing
                // schema version and a zero model type produce "Missing required properties:
                // tfliteSchemaVersion modelType".
                StringBuilder sb = new StringBuilder();
                if (remoteModelLoggingOptionsBuilder.errorCode == null) {
                    sb.append(" errorCode");
                }
                if (remoteModelLoggingOptionsBuilder.tfliteSchemaVersion == null) {
                    sb.append(" tfliteSchemaVersion");
                }
                if ((remoteModelLoggingOptionsBuilder.initFlags & 1) == 0) {
                    sb.append(" shouldLogRoughDownloadTime");
                }
                if ((remoteModelLoggingOptionsBuilder.initFlags & 2) == 0) {
                    sb.append(" shouldLogExactDownloadTime");
                }
                if (remoteModelLoggingOptionsBuilder.modelType == 0) {
                    sb.append(" modelType");
                }
                if (remoteModelLoggingOptionsBuilder.downloadStatus == null) {
                    sb.append(" downloadStatus");
                }
                if ((remoteModelLoggingOptionsBuilder.initFlags & 4) == 0) {
                    sb.append(" failureStatusCode");
                }

                throw new IllegalStateException("Missing required properties:".concat(String.valueOf(sb.toString())));
            }
        }
    }

    /**
     * Returns a new builder on each call. Only modelPath and modelHash come from the caller;
     * modelName receives the package name and modelVersion the app id.
     */
    public final ModelInfoBuilder buildCommonInfo(String modelPath, String modelHash) {
        ModelInfoBuilder builder = new ModelInfoBuilder();
        builder.modelName = this.appPackageName;
        builder.modelVersion = this.appId;
        LocaleTagList localeTags;
        // Holding the class lock makes checking and setting the static localeTags one step across
        // instances and threads. Since the stored list is never null, it is built at most once.
        synchronized (ModelStatsLogger.class) {
            localeTags = (LocaleTagList)ModelStatsLogger.localeTags;
            if (localeTags == null) {
                // Collects the language tags of the system locales once
                LocaleListCompat systemLocales = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
                // Starts with four slots and grows when full. Adding a fifth tag calls
                // CollectionCapacity.newCapacity(4, 5) for the new length, and Arrays.copyOf keeps
                // the tags already stored.
                Object[] array = new Object[4];
                int i1 = 0;
                for (int i = 0; i < systemLocales.size(); ++i) {
                    Locale locale = systemLocales.get(i);
                    j1.SharedState state = v4.AppUtils.SHARED_STATE;
                    String languageTag = locale.toLanguageTag();
                    // Throws NullPointerException if toLanguageTag returned null, so no null is
                    // stored as a tag.
                    languageTag.getClass();
                    if (array.length < i1 + 1) {
                        array = Arrays.copyOf(array, CollectionCapacity.newCapacity(array.length, i1 + 1));
                    }
                    Object obj = languageTag;
                    array[i1] = obj;
                    ++i1;
                }

                ListCursor emptyCursor = BiometricNegativeAction.EMPTY_CURSOR;
                LocaleTagList localeTagList;
                // With no system locales, the shared LocaleTagList.EMPTY is used. Otherwise the
                // list wraps the array with i1, the count of filled slots.
                if (i1 == 0) {
                    localeTagList = LocaleTagList.EMPTY;
                } else {
                    localeTagList = new LocaleTagList(array, i1);
                }

                ModelStatsLogger.localeTags = localeTagList;
                localeTags = localeTagList;
            }
        }

        builder.attributes = (LocaleTagList)localeTags;
        builder.modelPath = modelPath;
        builder.modelHash = modelHash;
        Boolean value = Boolean.TRUE;
        builder.autoUpdate = value;
        // Depending on versionTask.o(), uri is either the result of versionTask.k(), cast to
        // String, or options.getValue() called here. That is the same getValue the task was
        // scheduled to run.
        builder.uri = (!this.versionTask.o() ? this.options.getValue() : (String)this.versionTask.k());
        // Integer.valueOf(10) is unboxed, so maxSize is always 10.
        int i1 = Integer.valueOf(10);
        builder.maxSize = i1;
        // priority carries moduleVersion, so it is -1 for models not in moduleNames.
        builder.priority = this.moduleVersion;
        return builder;
    }
}
