/*
 * Base for background jobs: call() computes a result (null by default), onPostExecute receives it,
 * and onError by default prints the failure's stack trace.
 */
package com.zentero.mobile.connect.threeds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Callable;

public abstract class BaseTask<T> implements Callable<T> {

    @Nullable
    @Override
    public T call() {
        return null;
    }

    public void onPostExecute(@Nullable T result) {
    }

    public void onError(@NonNull Exception e) {
        e.printStackTrace();
    }
}
