/*
 * Callable that returns ModelRegistry.instance's lookup result for the key of the CacheOwner given
 * at construction. A null source fails with NullPointerException when call runs.
 */
package app.encoders;

import app.registry.ModelRegistry;

import java.util.concurrent.Callable;

public final class CallableTask implements Callable {
    @Override // java.util.concurrent.Callable
    public final Object call() {
        CacheOwner source = this.source;
        source.getClass();
        return ModelRegistry.instance.lookup(source.key);
    }

    public CallableTask(CacheOwner cacheOwner) {
        this.source = cacheOwner;
    }

    public final CacheOwner source;
}
