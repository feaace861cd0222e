/*
 * Rejects a test class whose declared modifiers lack public, returning a one-element list whose
 * message names the class. A public class gets the shared NO_ERRORS list, which is immutable, so
 * callers must copy it before adding.
 */
package app.junit.validation;

import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.List;

import org.junit.runners.model.TestClass;

import org.junit.validator.TestClassValidator;

public final class PublicClassValidator implements TestClassValidator {

    public static final List<Exception> NO_ERRORS = Collections.emptyList();

    @Override
    public List<Exception> validateTestClass(TestClass testClass) {
        if(!Modifier.isPublic(testClass.getJavaClass().getModifiers())) {
            return Collections.<Exception>singletonList(new Exception("The class " +
                    (testClass.getJavaClass() == null ? "null" : testClass.getJavaClass().getName()) + " is not public."));
        } else {
            return NO_ERRORS;
        }
    }
}
