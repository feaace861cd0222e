/*
 * Collects model timing events and publishes them from worker threads, limited per ModelKey. The
 * constructor records the package name and app version and schedules two background tasks,
 * ModelInitCallback and remoteSource.load. It also resolves a module version through MODULE_NAMES.
 * logLatency passes a key through shouldLog, records the time and queues a PublishTask.
 * pendingLogs holds per-key batches that LatencyReportTask summarises with percentile and then
 * clears.
 */
package app.codec2;

import android.content.Context;
import android.os.SystemClock;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.mlkit_vision_barcode.zzof;
import com.google.android.gms.internal.mlkit_vision_barcode.zzoo;
import com.google.android.gms.internal.mlkit_vision_barcode.zzop;
import com.google.android.gms.tasks.c0_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class LatencyTracker {
    public static final SingletonMap MODULE_NAMES;
    @Nullable
    public static ImmutableArray sharedInstance;
    public final String appVersion;
    public final c0_2 initTask;
    public final zzop logger;
    /**
     * Maps each ModelKey to the SystemClock.elapsedRealtime value of its last publish; shouldLog
     * reads it and logLatency updates it.
     */
    public final HashMap lastLogTimes = new HashMap();
    public final c0_2 loadTask;
    public final int moduleVersion;
    public final String modelName;
    public final String packageName;
    /**
     * Keyed by ModelKey; LatencyReportTask reads the entry for its key and removes it after
     * publishing.
     */
    public final HashMap pendingLogs = new HashMap();
    public final v4.RemoteSource remoteSource;

    static {
        Object[] objArr = {"optional-module-barcode", "com.google.android.gms.vision.barcode"};
        MODULE_NAMES = new SingletonMap(objArr);
    }

    public LatencyTracker(Context context, v4.RemoteSource remoteSource, EventLogger logger, String modelName) {
        this.packageName = context.getPackageName();
        this.appVersion = v4.AppInfo.getVersion(context);
        this.remoteSource = remoteSource;
        this.logger = logger;
        ModuleInitializer.initialize();
        this.modelName = modelName;
        v4.TaskScheduler.getInstance();
        ModelInitCallback modelInitCallback = new ModelInitCallback(this);
        this.initTask = v4.TaskScheduler.schedule(modelInitCallback);
        v4.TaskScheduler.getInstance();
        Callable callable = remoteSource::load;
        this.loadTask = v4.TaskScheduler.schedule(callable);
        // Only model names present as keys in MODULE_NAMES are looked up through DynamiteModule;
        // any other name gives -1.
        this.moduleVersion = MODULE_NAMES.containsKey(modelName) ? DynamiteModule.d(context, (String) MODULE_NAMES.get(modelName), false) : -1;
    }

    @VisibleForTesting
    public static long percentile(ArrayList arrayList, double d) {
        // Nearest-rank lookup on a sorted, non-empty list: index = max(ceil(d / 100 * size) - 1,
        // 0). For size 4, d 75 gives 3 - 1 = 2, and d 0 gives -1, clamped to 0. d 100 gives 3, the
        // last element.
        return ((Long) arrayList.get(Math.max(((int) Math.ceil((d / 100.0d) * arrayList.size())) - 1, 0))).longValue();
    }

    @WorkerThread
    public final void logLatency(zzoo zzooVar, ModelKey modelKey) {
        // elapsedRealtime is monotonic since boot, so changes to the wall clock cannot shorten or
        // stretch the window.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (shouldLog(modelKey, elapsedRealtime)) {
            // The time is stored before publishing, so a second call for the same key inside the
            // window is refused even while the first PublishTask is still queued.
            this.lastLogTimes.put(modelKey, Long.valueOf(elapsedRealtime));
            zzof event = zzooVar.zza();
            String modelName = getModelName();
            Object lock = v4.TaskScheduler.lock;
            v4.WorkerExecutor.INSTANCE.execute(new PublishTask(this, event, modelKey, modelName));
        }
    }

    @WorkerThread
    public final String getModelName() {
        c0_2 task = this.initTask;
        // Uses initTask's value when its o() check holds; otherwise it resolves modelName through
        // ModelRegistry.shared.
        return task.o() ? (String) task.k() : j1.ModelRegistry.shared.resolve(this.modelName);
    }

    /** Logs at most once every 30 seconds per key. */
    @WorkerThread
    public final boolean shouldLog(ModelKey modelKey, long now) {
        HashMap map = this.lastLogTimes;
        // With a last time of 10000 ms, now 40000 gives a gap of exactly 30000 and returns false,
        // while 40001 returns true.
        return map.get(modelKey) == null || now - ((Long) map.get(modelKey)).longValue() > TimeUnit.SECONDS.toMillis(30L);
    }
}
