/*
 * Base JUnit rule that runs before(), then the test, then after() in a finally block. Failures
 * from the test and from after() are collected and rethrown together, so a failing test still runs
 * after() and neither error is lost.
 */
package app.rules;

import org.junit.runner.Description;

import org.junit.runners.model.Statement;

import java.util.ArrayList;
import java.util.List;

import org.junit.rules.TestRule;
import org.junit.runners.model.MultipleFailureException;

public abstract class BaseRule implements TestRule {

    public void before() {
    }

    public void after() {
    }

    private Statement statement(Statement base) {
        return new Statement() {

            @Override
            public final void evaluate() throws Throwable {
                // before() runs outside the try, so if it throws, neither the test nor after()
                // runs.
                before();

                List<Throwable> throwables = new ArrayList<>();

                try {
                    base.evaluate();
                } catch (Throwable throwable) {
                    throwables.add(throwable);
                } finally {
                    try {
                        after();
                    } catch (Throwable throwable) {
                        throwables.add(throwable);
                    }
                }

                // Does nothing for an empty list, rethrows a single failure unchanged, and wraps
                // two or more in MultipleFailureException.
                MultipleFailureException.assertEmpty(throwables);
            }
        };
    }

    @Override
    public Statement apply(Statement base, Description description) {
        return statement(base);
    }
}
