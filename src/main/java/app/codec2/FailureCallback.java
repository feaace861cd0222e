/*
 * Task failure listener that ignores the exception and writes the timestamp captured at
 * construction into its owner's timestamp through set.
 */
package app.codec2;

import com.google.android.gms.tasks.OnFailureListener;

public final class FailureCallback implements OnFailureListener {
    public final long timestamp;
    public final TimestampTracker owner;

    @Override
    public final void onFailure(Exception exception) {
        owner.timestamp.set(timestamp);
    }

    public FailureCallback(TimestampTracker outer, long ts) {
        owner = outer;
        timestamp = ts;
    }
}
