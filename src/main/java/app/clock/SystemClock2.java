/*
 * Implements the Firebase installations Clock by returning the system wall-clock time in
 * milliseconds.
 */
package app.clock;

import com.google.firebase.installations.time.Clock;

public final class SystemClock2 implements Clock {

    public static SystemClock2 instance;

    @Override
    public final long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
