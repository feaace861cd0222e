/*
 * Lazily builds a JUnit runner for testClass through AllDefaultPossibilitiesBuilder, with its
 * suite-method step swapped for one that can skip testClass itself. The inner builders are
 * non-static so they can read the outer testClass and includeTargetClass.
 */
package testrunner;

import org.junit.runner.Runner;

import org.junit.internal.builders.SuiteMethodBuilder;
import org.junit.internal.builders.AllDefaultPossibilitiesBuilder;

import org.junit.runners.model.RunnerBuilder;

public final class ExcludingClassRunnerProvider extends LazyRunnerProvider {

   public final Class<?> testClass;

   public final boolean includeTargetClass;

   public ExcludingClassRunnerProvider(Class<?> testClass, boolean includeTargetClass) {
      this.testClass = testClass;
      this.includeTargetClass = includeTargetClass;
   }

   @Override
   public final Runner createRunner() {
      // safeRunnerForClass turns a failure while building into an error-reporting runner instead
      // of throwing.
      return new SuiteRunnerProvider().safeRunnerForClass(testClass);
   }

   // Hands out a builder that can leave the target class out
   public final class SuiteRunnerProvider extends AllDefaultPossibilitiesBuilder {

      @Override
      public final RunnerBuilder suiteMethodBuilder() {
         return new ExcludingRunnerBuilder();
      }
   }

   // Gives no runner for the target class unless it may be included
   public final class ExcludingRunnerBuilder extends SuiteMethodBuilder {

      @Override
      public final Runner runnerForClass(final Class<?> testClass) throws Throwable {
         // Returning null makes AllDefaultPossibilitiesBuilder move on to its next builder. So
         // with includeTargetClass false, a suite() method on testClass is not used to build its
         // runner.
         if (testClass == ExcludingClassRunnerProvider.this.testClass) {
            return !includeTargetClass ? null : super.runnerForClass(testClass);
         }

         return super.runnerForClass(testClass);
      }
   }
}
