/*
 * Builds a runner from the delegate Request and reorders it with the given Ordering.
 * LazyRunnerProvider caches the result, so the delegate is asked only once.
 */
package testrunner;

import org.junit.runner.Request;
import org.junit.runner.Runner;

import org.junit.internal.runners.ErrorReportingRunner;

import org.junit.runner.manipulation.InvalidOrderingException;
import org.junit.runner.manipulation.Ordering;

public final class SortedRunner extends LazyRunnerProvider {

   public final Request delegate;

   public final Ordering ordering;

   public SortedRunner(Request delegate, Ordering ordering) {
      this.delegate = delegate;
      this.ordering = ordering;
   }

   @Override
   public final Runner createRunner() {
      Runner runner = null;
      try {
         runner = delegate.getRunner();
         ordering.apply(runner);
      } catch (InvalidOrderingException e) {
         return new ErrorReportingRunner(ordering.getClass(), e);
      }
      return runner;
   }
}
