/*
 * Scheduler subclass with no members of its own; MainThreadSchedulers builds its single instance.
 */
package app.scheduler;

import io.reactivex.Scheduler;

public final class HandlerScheduler extends Scheduler {}
