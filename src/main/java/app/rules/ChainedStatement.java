/*
 * A Statement that wraps an existing statement with each rule in list order, so the last rule ends
 * up outermost. Evaluating it runs the whole chain.
 */
package app.rules;

import org.junit.runner.Description;

import org.junit.runners.model.Statement;

import java.util.List;

import org.junit.rules.TestRule;

public final class ChainedStatement extends Statement {

    public final Statement statement;

    public ChainedStatement(Statement existing, List<TestRule> rules, Description description) {
        Statement chained = existing;

        // With rules [A, B], the result is B(A(existing)), so B's setup runs first.
        for (TestRule rule : rules) {
            chained = rule.apply(chained, description);
        }

        this.statement = chained;
    }

    @Override
    public final void evaluate() throws Throwable {
        this.statement.evaluate();
    }
}
