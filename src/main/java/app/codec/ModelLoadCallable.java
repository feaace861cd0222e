/*
 * Wraps a model load as a Callable. call() reads the holder's loadRequest when it runs, not at
 * construction, and returns ModelLoader's result for it.
 */
package app.codec;

import java.util.concurrent.Callable;

public final class ModelLoadCallable implements Callable {
    public final ModelStatsLogger holder;

    @Override
    public final Object call() {
        return loader.ModelLoader.instance.load(this.holder.loadRequest);
    }

    public ModelLoadCallable(final ModelStatsLogger statsLogger) {
        this.holder = statsLogger;
    }
}
