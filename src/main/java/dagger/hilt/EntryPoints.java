/*
 * Casts a component to an entry-point interface, accepting either a generated component or a
 * manager that supplies one. For a manager it recurses on the manager's component, and any other
 * holder raises IllegalStateException. On test singleton components it first rejects interfaces
 * annotated as early entry points.
 */
package dagger.hilt;

import com.google.android.gms.internal.auth.Preconditions;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.TestSingletonComponent;

import java.lang.annotation.Annotation;

import javax.annotation.Nonnull;

public final class EntryPoints {

    @Nonnull
    public static Object get(Class entryPointInterface, Object anyComponent) {
        if (anyComponent instanceof GeneratedComponent) {
            if (anyComponent instanceof TestSingletonComponent) {
                // Early entry points must be requested through EarlyEntryPoints instead.
                Annotation[] annotations;
                // Annotations are matched by their canonical name string rather than by class
                // reference.
                int length = (annotations = entryPointInterface.getAnnotations()).length;

                boolean found = false;
                for (int i = 0; i < length; ++i) {
                    Annotation annotation = annotations[i];
                    if (annotation.annotationType().getCanonicalName().contentEquals("dagger.hilt.android.EarlyEntryPoint")) {
                        found = true;
                        break;
                    }
                }

                // Fails with IllegalStateException if the early entry point annotation was found.
                Preconditions.checkState(!found, "Interface, %s, annotated with " + "@EarlyEntryPoint" + " should be called with EarlyEntryPoints.get() rather than EntryPoints.get()", entryPointInterface.getCanonicalName());
            }

            // Class.cast throws ClassCastException when the component does not implement the
            // interface.
            return entryPointInterface.cast(anyComponent);
        } else if (anyComponent instanceof GeneratedComponentManager) {
            // The manager's component passes back through the same checks, including the early
            // entry point test.
            return get(entryPointInterface, ((GeneratedComponentManager) anyComponent).generatedComponent());
        } else {
            throw new IllegalStateException(String.format("Given component holder %s does not implement %s or %s", anyComponent.getClass(), GeneratedComponent.class, GeneratedComponentManager.class));
        }
    }
}
