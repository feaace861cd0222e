/*
 * Serves as a singleton component factory and a stack-trace trimmer. create builds a
 * u4.RegistryManager from every Registration in the container. getTrimmedStackTrace collapses long
 * runs of repeated frame blocks, keeping at most ten consecutive copies of each block. It returns
 * the input array itself when nothing was removed.
 */
package app.codec2;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy;

import java.util.HashMap;
import java.util.Set;

public final class CrashReportingFactory implements ComponentFactory, StackTraceTrimmingStrategy {

    public static final CrashReportingFactory INSTANCE = new CrashReportingFactory();

    @Override
    public Object create(ComponentContainer container) {
        // setOf gathers all registered Registration instances, so the manager gets them as one
        // set.
        Set<u4.RegistryManager.Registration> deps = container.setOf(u4.RegistryManager.Registration.class);
        return new u4.RegistryManager(deps);
    }

    @Override
    public StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] stacktrace) {
        // A repeated block is kept at most this many times in a row, counting its first
        // occurrence.
        final int maxRepetitions = 10;
        final int originalLength = stacktrace.length;

        // holds the kept elements before they are copied into an array of the final size
        StackTraceElement[] buffer = new StackTraceElement[originalLength];
        int buffered = 0;
        // Counts how many times in a row the current block has been kept; reset to 1 whenever a
        // frame is not part of a repeat.
        int repetitions = 1;

        // last index at which each element was seen
        HashMap<StackTraceElement, Integer> seen = new HashMap<>();

        for (int i = 0; i < originalLength; i++) {
            StackTraceElement e = stacktrace[i];
            int elementIndex = i;

            // check for a repeated run ending here that still fits in the trace
            boolean suffix = false;
            Integer seenIdx = seen.get(e);
            if (seenIdx != null) {
                // The candidate block runs from the frame's previous index up to just before i; it
                // repeats only if the equally long block starting at i fits before the end and
                // matches element by element.
                int suffixStart = seenIdx;
                int suffixEnd = i;
                int suffixLength = suffixEnd - suffixStart;
                if (suffixEnd + suffixLength <= originalLength) {
                    suffix = true;
                    for (int j = 0; j < suffixLength; j++) {
                        if (!stacktrace[suffixStart + j].equals(stacktrace[suffixEnd + j])) {
                            suffix = false;
                            break;
                        }
                    }
                }

                if (suffix) {
                    // For a trace of [A,B] repeated 12 times (24 frames), the first A,B is kept
                    // and nine repeats are copied as repetitions climbs from 1 to 10. The last two
                    // repeats are skipped, leaving 20 frames.
                    if (repetitions < maxRepetitions) {
                        System.arraycopy(stacktrace, suffixEnd, buffer, buffered, suffixLength);
                        buffered += suffixLength;
                        repetitions++;
                    }

                    // Skips past the matched block whether or not it was kept.
                    i += suffixLength - 1; // -1 because the loop increments i
                }
            }

            if (!suffix) {
                buffer[buffered] = stacktrace[i];
                buffered++;
                repetitions = 1;
            }

            // Records the index where this frame was met, not where i ended up, so the next
            // block's length equals the distance between consecutive starts.
            seen.put(e, elementIndex);
        }

        StackTraceElement[] out = new StackTraceElement[buffered];
        System.arraycopy(buffer, 0, out, 0, buffered);

        // A shorter result means something was trimmed; otherwise, including for an empty trace,
        // the caller gets the original array.
        if (buffered < originalLength) {
            return out;
        } else {
            return stacktrace;
        }
    }

    /**
     * Returns true for identical references, including two nulls, and false when only a is null;
     * otherwise the result comes from a.equals(b).
     */
    public static boolean equalsNullSafe(Object a, Object b) {
        if (a == b)
            return true;

        if (a == null)
            return false;

        return a.equals(b);
    }
}
