/*
 * Runnable that records one latency value for a ModelKey into the tracker's per-key pendingLogs
 * counter. Then, if the tracker's shouldLog allows it for the current elapsedRealtime, it stamps
 * lastLogTimes for that key and queues a LatencyReportTask on WorkerExecutor.INSTANCE with the
 * same tracker, key and callback.
 */
package app.codec2;

import android.os.SystemClock;

import app.sdk.TaskExecutor;
import app.sdk.WorkerExecutor;

import com.google.android.gms.internal.mlkit_vision_barcode.zzch;

public final class ScheduledCallback implements Runnable {

    public final com.google.mlkit.vision.barcode.internal.h_2 callback;
    public final LatencyTracker repository;
    public final ModelKey key;
    /**
     * Held as Object although the constructor accepts only a LatencyEvent; it is passed on to zzo
     * as given.
     */
    public final Object value;
    /**
     * Supplied by the caller and recorded with the value; the logging check below reads its own
     * clock instead.
     */
    public final long timestamp;

    public ScheduledCallback(LatencyTracker _this, ModelKey key, LatencyEvent value, long timestamp, com.google.mlkit.vision.barcode.internal.h_2 callback) {
        this.repository = _this;
        this.key = key;
        this.value = value;
        this.timestamp = timestamp;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LatencyTracker latencyTracker = this.repository;
        ModelKey modelKey = this.key;
        Object obj = this.value;
        long j = this.timestamp;
        com.google.mlkit.vision.barcode.internal.h_2 callback = this.callback;
        // Creates the key's EventCounter on first use, so the get below finds a counter for this
        // key.
        if (!latencyTracker.pendingLogs.containsKey(modelKey)) {
            latencyTracker.pendingLogs.put(modelKey, new EventCounter());
        }
        ((zzch) latencyTracker.pendingLogs.get(modelKey)).zzo(obj, j);
        // Time since boot, so changes to the wall clock do not affect the spacing between logs.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (latencyTracker.shouldLog(modelKey, elapsedRealtime)) {
            // The new time is in lastLogTimes before the report task is queued.
            latencyTracker.lastLogTimes.put(modelKey, elapsedRealtime);
            Object lock = TaskExecutor.lock;
            WorkerExecutor.INSTANCE.execute(new LatencyReportTask(latencyTracker, modelKey, callback));
        }
    }
}
