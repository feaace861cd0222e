/*
 * Works out a pool size for compute-heavy work and runs tasks on a bounded thread pool. A static
 * initializer runs once, when the class loads. It counts directory entries named "cpu" plus digits
 * under the Linux sysfs cpu directory. If that count is not positive, it falls back to the
 * runtime's processor count. It then stores the derived size in poolSize. Each instance holds up
 * to 100 waiting tasks and takes and releases its lock before every task starts.
 */
package app.concurrent;

import java.io.File;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;

/**
 * Executor for CPU bound tasks (i.e. mostly computing-intensive, little io).
 */
public final class CpuBoundExecutor extends ThreadPoolExecutor {

    /**
     * Set as one plus twice the CPU count, or 1 if no count is found; for example, 4 CPUs gives 1
     * + 4 * 2 = 9.
     */
    public final static int poolSize;
    static {
        Pattern pattern = Pattern.compile("cpu[0-9]+");
        int cpuCount = 0;
        try {
            File dir = new File("/sys/devices/system/cpu/");
            // listFiles returns null when the directory is missing or unreadable, which leaves the
            // count at 0 and triggers the fallback below.
            File[] files = dir.listFiles(new CpuDirectoryFilter(pattern));
            cpuCount = files != null ? files.length : 0;
        } catch (SecurityException ignored) {
            // thrown by File.listFiles() when directory is not permitted
        }

        // A zero count from sysfs means the entries could not be read, so the processor count
        // reported by the runtime is used instead.
        if (cpuCount <= 0) {
            cpuCount = Runtime.getRuntime().availableProcessors();
        }
        poolSize = cpuCount > 0 ? 1 + (cpuCount * 2) : 1;
    }

    public ReentrantLock lock;

    public CpuBoundExecutor(final int corePoolSize, final int maxPoolSize) {
        // With a keep-alive of 0, threads above the core size end as soon as they go idle. They
        // are only added once the 100-slot queue is full. When the queue is full and maxPoolSize
        // threads are busy, the default abort policy rejects new tasks with
        // RejectedExecutionException.
        super(
                corePoolSize,
                maxPoolSize,
                0,
                TimeUnit.MILLISECONDS,
                new ArrayBlockingQueue<Runnable>(100)
        );

        lock = new ReentrantLock();
        lock.newCondition();
    }

    @Override
    public final void beforeExecute(Thread thread, Runnable runnable) {
        super.beforeExecute(thread, runnable);
        ReentrantLock lock = this.lock;
        // Each worker blocks here while any other thread holds the lock, so a holder of the public
        // lock delays every task from starting until it unlocks.
        lock.lock();
        lock.unlock();
    }
}
