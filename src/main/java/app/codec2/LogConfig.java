package app.codec2;

import java.util.logging.Logger;

/**
 * LEVEL is assigned in the static block, so it is not inlined, and reading it initializes the
 * class.
 */
public final class LogConfig {
    public static final int LEVEL;
    static {
        LEVEL = 0;
        // Creates the logger for this class; the result is not kept.
        Logger.getLogger(LogConfig.class.getName());
    }
}
