/*
 * Sets up a barcode model handle and rate-limits the logging of frame metadata. The constructor
 * records the package name and signature, starts an init task and the supplier's load task through
 * TaskHelper, and resolves moduleVersion. detectThrottled turns raw frame fields into a
 * FrameMetadata wrapped in a LogClient, picks a model hash and queues a LogEventTask. It does this
 * at most once per 30 seconds for each LogEventData, using lastRunTimes as the state shared
 * between calls.
 */
package app.transform;

import android.content.Context;
import android.os.SystemClock;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.mlkit_vision_common.zzky;
import com.google.android.gms.tasks.c0_2;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import registry.ModelRegistry;
import v4.PackageUtils;
import v4.TaskExecutors;
import v4.TaskHelper;
import v4.TaskSupplier;

public final class BarcodeScannerImpl2 {

    public static final OptionalModuleMap optionalModules = new OptionalModuleMap(new Object[]{"optional-module-barcode", "com.google.android.gms.vision.barcode"});
    @Nullable
    public static LocaleListImpl sharedInstance;
    public final int moduleVersion;
    public final String modelName;
    public final String packageName;
    public final String signature;

    public final c0_2 initTask;
    public final c0_2 loadTask;
    public final TaskSupplier executor;
    public final zzky options;
    /**
     * Last elapsedRealtime, in milliseconds, at which detectThrottled logged each LogEventData
     * key.
     */
    public final HashMap lastRunTimes = new HashMap();

    public BarcodeScannerImpl2(Context context, TaskSupplier kTask, ModelOptions modelOptions, String barcodeModelName) {
        // Created and discarded.
        new HashMap<>();
        packageName = context.getPackageName();
        signature = PackageUtils.getSignature(context);
        executor = kTask;
        options = modelOptions;
        ThreadChecker.check();
        modelName = barcodeModelName;
        // initTask is later read by detectThrottled when it chooses the model hash.
        initTask = TaskHelper.getInstance().submit(new InitCallable(this));
        loadTask = TaskHelper.getInstance().submit(kTask::load);
        OptionalModuleMap moduleMap = optionalModules;
        if (moduleMap.containsKey(barcodeModelName)) {
            // Names absent from optionalModules store -1 instead of a queried version.
            moduleVersion = DynamiteModule.d(context, (String) moduleMap.get(barcodeModelName), false);
        } else {
            moduleVersion = -1;
        }
    }

    /**
     * Returns after queuing; the log itself runs on TaskExecutors.
     */
    @WorkerThread
    public final void detectThrottled(FrameInput frameInput, LogEventData logEventData) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // elapsedRealtime is monotonic, so wall-clock changes do not reset the window. Example: a
        // last run at 10,000 ms and now at 40,000 gives 30,000, which is not greater than 30,000,
        // so the call is dropped; at 40,001 it proceeds.
        if ((lastRunTimes.get(logEventData) == null || elapsedRealtime - ((Long) lastRunTimes.get(logEventData)).longValue() > TimeUnit.SECONDS.toMillis(30L))) {
            // Stored before queuing, so a second call inside the window is dropped even while the
            // first log is still pending.
            lastRunTimes.put(logEventData, elapsedRealtime);
            int format = frameInput.format;
            int source = frameInput.source;
            int byteSize = frameInput.byteSize;
            int height = frameInput.height;
            int width = frameInput.width;
            long durationMs = frameInput.durationMs;
            int rotation = frameInput.rotation;
            FrameMetadataBuilder builder = new FrameMetadataBuilder();
            
            // Determine image format
            ImageFormat imageFormat;
            // Maps the numeric format to the enum: -1 to BITMAP, 17 to NV21, 35 to YUV_420_888,
            // 842094169 to YV12, 16 to NV16, and anything else to UNKNOWN_FORMAT.
            if (format == -1) {
                imageFormat = ImageFormat.BITMAP;
            } else if (format != 17) {
                if (format == 35) {
                    imageFormat = ImageFormat.YUV_420_888;
                } else if (format == 842094169) {
                    imageFormat = ImageFormat.YV12;
                } else if (format != 16) {
                    imageFormat = ImageFormat.UNKNOWN_FORMAT;
                } else {
                    imageFormat = ImageFormat.NV16;
                }
            } else {
                imageFormat = ImageFormat.NV21;
            }
            builder.imageFormat = imageFormat;
            
            // Determine image source
            ImageSource imageSourceVal;
            // Sources 1 to 4 map to BITMAP, BYTEARRAY, BYTEBUFFER and FILEPATH; every other value,
            // including 0, falls through to ANDROID_MEDIA_IMAGE.
            if (source == 1) {
                imageSourceVal = ImageSource.BITMAP;
            } else if (source == 2) {
                imageSourceVal = ImageSource.BYTEARRAY;
            } else if (source == 3) {
                imageSourceVal = ImageSource.BYTEBUFFER;
            } else if (source == 4) {
                imageSourceVal = ImageSource.FILEPATH;
            } else {
                imageSourceVal = ImageSource.ANDROID_MEDIA_IMAGE;
            }
            builder.imageSource = imageSourceVal;
            
            int imageByteSize = Integer.valueOf(byteSize).intValue();
            // Masking with MAX_VALUE clears the sign bit rather than taking an absolute value, so
            // -1 becomes 2147483647 and -5 becomes 2147483643, while non-negative values pass
            // unchanged; the same holds for the fields below.
            builder.imageByteSize = (imageByteSize & Integer.MAX_VALUE);
            
            int imageHeight = Integer.valueOf(height).intValue();
            builder.imageHeight = (imageHeight & Integer.MAX_VALUE);
            
            int imageWidth = Integer.valueOf(width).intValue();
            builder.imageWidth = (imageWidth & Integer.MAX_VALUE);
            
            long durationMsLong = Long.valueOf(durationMs).longValue();
            builder.durationMs = (durationMsLong & Long.MAX_VALUE);
            
            int rotationDegrees = Integer.valueOf(rotation).intValue();
            builder.rotationDegrees = (rotationDegrees & Integer.MAX_VALUE);
            
            FrameMetadata frameMetadata = new FrameMetadata(builder);
            LogClientBuilder logClientBuilder = new LogClientBuilder();
            logClientBuilder.frameMetadata = frameMetadata;
            LogClient logClient = new LogClient(logClientBuilder);
            String modelHash;
            // If initTask.o() is true the hash is taken from initTask.k(); otherwise ModelRegistry
            // is asked by modelName.
            if (initTask.o()) {
                modelHash = (String) initTask.k();
            } else {
                ModelRegistry modelRegistry = ModelRegistry.INSTANCE;
                modelHash = modelRegistry.lookup(modelName);
            }
            Object resultTask = TaskHelper.sharedState;
            TaskExecutors.INSTANCE.execute(new LogEventTask(this, logClient, logEventData, modelHash));
        }
    }
}
