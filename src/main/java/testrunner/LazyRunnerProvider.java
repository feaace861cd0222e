/*
 * Caches the Runner from a subclass's createRunner on the first getRunner call and returns that
 * same runner after that. If createRunner returns null, nothing is cached and the next call tries
 * again.
 */
package testrunner;

import org.junit.runner.Request;
import org.junit.runner.Runner;

import java.util.concurrent.locks.ReentrantLock;

public abstract class LazyRunnerProvider extends Request {

   public volatile Runner runner;

   public final ReentrantLock lock = new ReentrantLock();

   @Override
   public final Runner getRunner() {
      if (runner == null) { // First check (no locking)
         // The lock plus the volatile field make racing first calls build only one runner.
         lock.lock();
         try {
            if (runner == null) { // Second check (with locking)
               runner = createRunner();
            }
         } finally {
            lock.unlock();
         }
      }

      return runner;
   }

   public abstract Runner createRunner();
}
