/*
 * Runs BaseTask jobs on a cached thread pool and delivers their results to the main thread.
 * executeAsync wraps a task in a RunnableTask, which calls the task on a worker thread. It then
 * posts a RunnableTaskForHandler through a main-looper Handler, and that runnable invokes
 * onPostExecute on the main thread.
 */
package com.zentero.mobile.connect.threeds;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class TaskRunner {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Executor executor = Executors.newCachedThreadPool();

    public <T> void executeAsync(@NonNull BaseTask<T> task) {
        try {
            executor.execute(new RunnableTask<>(mainHandler, task));
        } catch (Exception e) {
            task.onError(e);
        }
    }

    public static class RunnableTask<R> implements Runnable {

        private final Handler handler;
        private final BaseTask<R> task;

        public RunnableTask(@NonNull Handler handler,
                            @NonNull BaseTask<R> task) {
            this.handler = handler;
            this.task = task;
        }

        @Override
        public void run() {
            try {
                R result = task.call();
                handler.post(new RunnableTaskForHandler<>(task, result));
            } catch (Exception e) {
                // A failure in call() goes to onError on the worker thread, and onPostExecute is
                // skipped.
                task.onError(e);
            }
        }
    }

    public static class RunnableTaskForHandler<T> implements Runnable {

        private final BaseTask<T> task;
        private final T result;

        public RunnableTaskForHandler(@NonNull BaseTask<T> task,
                                      @Nullable T result) {
            this.task = task;
            this.result = result;
        }

        @Override
        public void run() {
            task.onPostExecute(result);
        }
    }
}
