/*
 * Runs the wrapped task after lowering the current thread to background priority. The lowered
 * priority stays on that thread after run returns.
 */
package app.concurrent;

import android.os.Process;

import io.realm.k0_2;

public final class PriorityRunnable implements Runnable {
    public final Runnable runnable;

    public PriorityRunnable(k0_2 runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        runnable.run();
    }
}
