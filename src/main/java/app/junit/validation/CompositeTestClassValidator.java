/*
 * Checks three kinds of target in turn: the class itself, its annotated methods and its annotated
 * fields. For each annotation whose type carries ValidateWith, the code reuses or creates one
 * validator instance, held in the static map of ValidatorCache. Each AnnotatableValidator subclass
 * supplies both its targets and the AnnotationValidator method to call, so the generic loops need
 * no per-kind code. A validator class that cannot be instantiated stops the whole run.
 */
package app.junit.validation;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.runners.model.FrameworkField;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.TestClass;

import org.junit.runners.model.Annotatable;
import org.junit.validator.AnnotationValidator;
import org.junit.validator.TestClassValidator;
import org.junit.validator.ValidateWith;

/**
 * Looks up the validators named by {@link ValidateWith} on the annotations of the test class,
 * its methods and its fields, and collects what they report.
 */
public final class CompositeTestClassValidator implements TestClassValidator {

    /**
     * This order fixes the order of the returned errors: class errors first, then method errors,
     * then field errors. Arrays.asList gives a fixed-size list, so entries can be replaced but not
     * added.
     */
    public static final List<AnnotatableValidator<?>> VALIDATORS = Arrays.asList(
            new ClassValidator(0),
            new ConstructorValidator(0),
            new FieldValidator(0)
    );

    public CompositeTestClassValidator() {}

    @Override
    public List<Exception> validateTestClass(TestClass testClass) {
        List<Exception> errors = new ArrayList<Exception>();
        for(AnnotatableValidator<?> validator : VALIDATORS) {
            errors.addAll(validate(validator, testClass));
        }
        return errors;
    }

    /**
     * Collects errors for every target that one subclass finds. With no targets, as for a class
     * with no annotated fields, the result is an empty list.
     */
    private <T extends Annotatable> List<Exception> validate(AnnotatableValidator<T> validator, TestClass target) {
        List<Exception> errors = new ArrayList<Exception>();
        for(T entity : validator.findTargets(target)) {
            errors.addAll(validateAnnotatable(validator, entity));
        }
        return errors;
    }

    private <T extends Annotatable> List<Exception> validateAnnotatable(AnnotatableValidator<T> validator,
             T entity) {
        List<Exception> errors = new ArrayList<Exception>();
        // Each annotation is handled on its own, so a target with two ValidateWith-marked
        // annotations runs two validators and appends both error lists.
        for(Annotation annotation : entity.getAnnotations()) {
            ValidateWith validateWith = annotation.annotationType().getAnnotation(ValidateWith.class);
            if(validateWith != null) {
                // The key is the ValidateWith annotation itself. Annotations compare by type and
                // member values, so two annotation types both marked ValidateWith(X.class) share a
                // single X instance.
                ConcurrentHashMap<ValidateWith, AnnotationValidator> validators = ValidatorCache.validators;
                AnnotationValidator results = validators.get(validateWith);
                if(results == null) {
                    // Created once per annotation; concurrent callers share the first stored instance
                    Class validatorClass = validateWith.value();
                    try {
                        // newInstance needs an accessible no-argument constructor; a failure there
                        // aborts validation with a RuntimeException naming the class, instead of
                        // becoming a reported error.
                        validators.putIfAbsent(validateWith, (AnnotationValidator) validatorClass.newInstance());
                        results = validators.get(validateWith);
                    } catch(Exception e) {
                        throw new RuntimeException("Exception received when creating AnnotationValidator class "
                                + validatorClass.getName(), e);
                    }
                }
                // validateTarget dispatches to the validateAnnotated method that matches this
                // target kind.
                errors.addAll(validator.validateTarget(results, entity));
            }
        }
        return errors;
    }

    /**
     * Pairs how to find targets of one kind with the AnnotationValidator method that checks them;
     * T fixes the target type for both.
     */
    public abstract static class AnnotatableValidator<T extends Annotatable> {

        public static final ValidatorCache cache = new ValidatorCache();

        public abstract Iterable<T> findTargets(TestClass target);
        public abstract List<Exception> validateTarget(AnnotationValidator cachedResults, T target);
    }

    public static final class ClassValidator extends AnnotatableValidator<TestClass> {

        public ClassValidator(int unused) {}

        @Override
        public Iterable<TestClass> findTargets(TestClass target) {
            // The class is its own single target, so class-level annotations are checked exactly
            // once.
            return Collections.singletonList(target);
        }

        @Override
        public List<Exception> validateTarget(AnnotationValidator cachedResults, TestClass target) {
            return cachedResults.validateAnnotatedClass(target);
        }
    }

    public static final class ConstructorValidator extends AnnotatableValidator<FrameworkMethod> {

        public ConstructorValidator(int unused) {}

        @Override
        public Iterable<FrameworkMethod> findTargets(TestClass target) {
            // Methods are visited through getAnnotatedMethods, and validateAnnotatable then checks
            // the annotations of each one.
            return target.getAnnotatedMethods();
        }

        @Override
        public List<Exception> validateTarget(AnnotationValidator cachedResults, FrameworkMethod target) {
            return cachedResults.validateAnnotatedMethod(target);
        }
    }

    public static final class FieldValidator extends AnnotatableValidator<FrameworkField> {

        public FieldValidator(int unused) {}

        @Override
        public Iterable<FrameworkField> findTargets(TestClass target) {
            return target.getAnnotatedFields();
        }

        @Override
        public List<Exception> validateTarget(AnnotationValidator cachedResults, FrameworkField target) {
            return cachedResults.validateAnnotatedField(target);
        }
    }
}
