/*
 * Small helpers over a coroutine Job: one cancels a Job and then waits for it, and the others look
 * the Job up in a CoroutineContext to return it, report whether it is active, or throw when it is
 * not.
 */
package app.coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.Job;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CoroutineJobsKt {
    public static CoroutineHolder createHolder() {
        return new CoroutineHolder(null);
    }

    /**
     * Cancelling before joining makes the join wait for cancellation to finish rather than for
     * normal completion; if the join suspends, its marker is passed back so the caller suspends
     * too, otherwise Unit is returned.
     */
    @Nullable
    public static final Object cancelJobAndWait(@NotNull final Job job, @NotNull Continuation<? super Unit> continuation) {
        job.cancel(null);
        Object jJoin = job.join(continuation);
        return jJoin == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? jJoin : Unit.INSTANCE;
    }

    /**
     * Returns quietly when the context holds no Job; only a Job that is present and inactive
     * throws its own cancellation exception.
     */
    public static final void ensureJobActive(@NotNull CoroutineContext coroutineContext) {
        Job job = coroutineContext.get(Job.b_2.a);
        if (job == null || job.isActive()) {
            return;
        }
        throw job.getCancellationException();
    }

    @NotNull
    public static final Job requireJob(@NotNull CoroutineContext coroutineContext) {
        int i = Job.b0;
        Job job = coroutineContext.get(Job.b_2.a);
        if (job != null) {
            return job;
        }
        throw new IllegalStateException(("Current context doesn't contain Job in it: " + coroutineContext).toString());
    }

    public static final boolean isJobActive(@NotNull CoroutineContext coroutineContext) {
        int i = Job.b0;
        Job job = coroutineContext.get(Job.b_2.a);
        return job != null && job.isActive();
    }
}
