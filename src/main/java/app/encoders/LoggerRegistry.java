/*
 * Hands out the cached object for a library name from one lazily created Registry2, looked up by
 * AutoLoggingOptions built from that name.
 */
package app.encoders;

import androidx.annotation.Nullable;

public final class LoggerRegistry {
    @Nullable
    public static Registry2 instance;

    // Returns the cached logger for the given library, creating the registry on first use.
    public static synchronized CacheOwner getInstance(String libraryName) {
        Class<LoggerRegistry> constructor = LoggerRegistry.class;
        CacheOwner tmp;
        // A null name fails at once, before any options or registry are created.
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        // Both required options are always set here.
        byte setFlags = (byte) ((byte) 1 | 2);
        if (setFlags != 3) {
            StringBuilder missing = new StringBuilder();
            if ((setFlags & 1) == 0) {
                missing.append(" enableFirelog");
            }
            if ((setFlags & 2) == 0) {
                missing.append(" firelogEventType");
            }
            throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
        }
        AutoLoggingOptions options = new AutoLoggingOptions(libraryName, true, 1);
        // The static synchronized method already holds this same class monitor, so this block
        // re-enters it; creating the registry and the lookup happen under one lock.
        synchronized (constructor) {
            if (instance == null) {
                instance = new Registry2();
            }
            tmp = (CacheOwner) instance.get(options);
        }
        return tmp;
    }
}
