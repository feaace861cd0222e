/*
 * When this class initializes, it registers with ThreadRunner a Callable that returns the
 * main-thread HandlerScheduler. The scheduler sits in a nested holder class, so Java's lazy class
 * initialization builds it only when the Callable first runs.
 */
package app.scheduler;

import android.os.Handler;
import android.os.Looper;

import app.thread.ThreadRunner;

import java.util.concurrent.Callable;

public final class MainThreadSchedulers {

  public static final int DEFAULT = 0;

  public static final class MainSchedulerHolder {

    public static final HandlerScheduler INSTANCE;

    static {
      Looper mainLooper = Looper.getMainLooper();
      new Handler(mainLooper);
      INSTANCE = new HandlerScheduler();
    }
  }

  static {
    ThreadRunner.initScheduler(
        new Callable<Object>() {
          @Override
          public Object call() {
            return MainSchedulerHolder.INSTANCE;
          }
        });
  }
}
