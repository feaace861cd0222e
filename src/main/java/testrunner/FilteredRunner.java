package testrunner;

import runner.Request;
import runner.Runner;

import manipulation.Filter;

import runners.ErrorRunner;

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
         return new ErrorRunner(Filter.class,
               new Exception(String.format("No tests found matching %s from %s",
                     filter.describe(), delegate.toString()))
         );
      }
   }
}
