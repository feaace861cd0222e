/*
 * Runnable that turns the Long values collected for one ModelKey into summary events and publishes
 * them. It looks up the key in the tracker's pendingLogs. For each object returned by zzq(), it
 * sorts that group's values, computes the mean, minimum, 25th, 50th and 75th percentiles and
 * maximum, builds a ScanEventWrapper and hands a PublishTask to the worker executor. The key is
 * removed from pendingLogs after every group is sent, so a later run for the same key finds
 * nothing.
 */
package app.codec2;

import com.google.android.gms.internal.mlkit_vision_barcode.zzch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class LatencyReportTask implements Runnable {
    public final LatencyTracker tracker;
    public final ModelKey key;
    public final com.google.mlkit.vision.barcode.internal.h_2 options;

    public LatencyReportTask(LatencyTracker tracker, ModelKey key, com.google.mlkit.vision.barcode.internal.h_2 options) {
        this.tracker = tracker;
        this.key = key;
        this.options = options;
    }

    @Override
    public final void run() {
        LatencyTracker tracker = this.tracker;
        ModelKey key = this.key;
        com.google.mlkit.vision.barcode.internal.h_2 options = this.options;

        zzch latencies = (zzch) tracker.pendingLogs.get(key);
        if (latencies != null) {
            for (Object obj : latencies.zzq()) {
                ArrayList arrayList = new ArrayList(latencies.zzc(obj));
                // The sort is needed because LatencyTracker.percentile picks values by rank, and
                // ranks only give percentiles on an ascending list.
                Collections.sort(arrayList);

                CounterSet fifthValues = new CounterSet();
                long total = 0;
                Iterator iterator = arrayList.iterator();
                while (iterator.hasNext()) {
                    total += ((Long) iterator.next()).longValue();
                }
                // For sorted [10, 20, 30, 40]: total 100 and mean 25, with integer division
                // truncating. Max is 40, p75 30, median 20, p25 10 and min 10. The &
                // Long.MAX_VALUE mask clears the sign bit.
                fifthValues.third = Long.valueOf(total / arrayList.size()) & Long.MAX_VALUE;
                fifthValues.first = Long.valueOf(LatencyTracker.percentile(arrayList, 100.0)) & Long.MAX_VALUE;
                fifthValues.sixth = Long.valueOf(LatencyTracker.percentile(arrayList, 75.0)) & Long.MAX_VALUE;
                fifthValues.fifth = Long.valueOf(LatencyTracker.percentile(arrayList, 50.0)) & Long.MAX_VALUE;
                fifthValues.fourth = Long.valueOf(LatencyTracker.percentile(arrayList, 25.0)) & Long.MAX_VALUE;
                fifthValues.second = Long.valueOf(LatencyTracker.percentile(arrayList, 0.0)) & Long.MAX_VALUE;

                LatencyStatsHolder holder = new LatencyStatsHolder(fifthValues);
                int size = arrayList.size();
                com.google.mlkit.vision.barcode.internal.i_2 detectorOptions = options.a;
                // Each object returned by zzq() must be a BarcodeDetails, or this cast fails.
                BarcodeDetails event = (BarcodeDetails) obj;
                ScanEventBuilder scanEventBuilder = new ScanEventBuilder();
                // TYPE_THICK when the boolean i of options.a is set, TYPE_THIN otherwise.
                scanEventBuilder.imageType = detectorOptions.i ? BarcodeImageType.TYPE_THICK : BarcodeImageType.TYPE_THIN;
                RequestConfig requestConfig = new RequestConfig();
                // The number of samples in this group, masked to a non-negative int.
                requestConfig.priority = Integer.valueOf(size).intValue() & Integer.MAX_VALUE;
                requestConfig.policy = event;
                requestConfig.source = holder;
                scanEventBuilder.details = new ScanDetailsWrapper(requestConfig);

                ScanEventWrapper scanEvent = new ScanEventWrapper(scanEventBuilder, 0);
                String modelName = tracker.getModelName();
                Object lock = v4.TaskScheduler.lock;
                v4.WorkerExecutor.INSTANCE.execute(new PublishTask(tracker, scanEvent, key, modelName));
            }
            tracker.pendingLogs.remove(key);
        }
    }
}
