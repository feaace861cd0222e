/*
 * Holds only NO_ERRORS, a shared immutable empty list of validation errors.
 */
package app.junit.validation;

import java.util.Collections;
import java.util.List;

public abstract class ValidationResults {

    public static final List<Exception> NO_ERRORS = Collections.emptyList();

}
