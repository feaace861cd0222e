/*
 * Holds one process-wide map, keyed by ValidateWith annotation, of the validator instances that
 * CompositeTestClassValidator creates on first use.
 */
package app.junit.validation;

import java.util.concurrent.ConcurrentHashMap;

import org.junit.validator.AnnotationValidator;
import org.junit.validator.ValidateWith;

public final class ValidatorCache {

    public static final ConcurrentHashMap<ValidateWith, AnnotationValidator> validators = new ConcurrentHashMap<>();
}
