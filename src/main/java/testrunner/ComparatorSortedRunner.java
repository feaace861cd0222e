/*
 * Wraps another JUnit Request so that the runner it returns has been sorted with a Sorter built
 * from the given Description comparator.
 */
package testrunner;

import org.junit.runner.Description;
import org.junit.runner.Request;
import org.junit.runner.Runner;

import org.junit.runner.manipulation.Sorter;

import java.util.Comparator;

import org.junit.runner.manipulation.Sortable;

public final class ComparatorSortedRunner extends Request {

   public final Request delegate;

   public final Comparator<Description> comparator;

   public ComparatorSortedRunner(Request delegate,
                                 Comparator<Description> comparator) {
      this.delegate = delegate;
      this.comparator = comparator;
   }

   @Override
   public final Runner getRunner() {
      Runner runner = delegate.getRunner();
      Sorter sorter = new Sorter(comparator);
      // A runner that is not Sortable is returned in its existing order, with no error.
      if (runner instanceof Sortable) {
         ((Sortable) runner).sort(sorter);
      }
      return runner;
   }
}
