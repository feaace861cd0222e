/*
 * Wraps another JUnit Request and narrows the runner it returns to the tests the filter accepts.
 * Each call fetches a fresh runner from the delegate.
 */
package testrunner;

import org.junit.runner.Request;
import org.junit.runner.Runner;

import org.junit.runner.manipulation.Filter;

import org.junit.internal.runners.ErrorReportingRunner;

import org.junit.runner.manipulation.NoTestsRemainException;

public final class FilteredRunner extends Request {

   public final Request delegate;

   public final Filter filter;

   public FilteredRunner(Request delegate, Filter filter) {
      this.delegate = delegate;
      this.filter = filter;
   }

   @Override
   public final Runner getRunner() {
      Runner runner = null;
      try {
         runner = delegate.getRunner();
         filter.apply(runner);
         return runner;
      } catch (NoTestsRemainException e) {
         return new ErrorReportingRunner(Filter.class,
               new Exception(String.format("No tests found matching %s from %s",
                     filter.describe(), delegate.toString()))
         );
      }
   }
}
