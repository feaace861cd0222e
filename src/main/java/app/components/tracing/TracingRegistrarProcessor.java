/*
 * Rebuilds a registrar's component list so that each named component creates its instance through
 * a TracingComponentFactory. Creation then appears as a trace section labelled with the component
 * name, and the components keep their original order.
 */
package app.components.tracing;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

public final class TracingRegistrarProcessor implements ComponentRegistrarProcessor {
    @Override
    public List<Component<?>> processRegistrar(ComponentRegistrar registrar) {
        List<Component<?>> decorated = new ArrayList<>();
        for (Component<?> component : registrar.getComponents()) {
            final String traceName = component.getName();
            // Components with a null name are added unchanged and are not traced.
            if(traceName != null) {
                final ComponentFactory factory = new TracingComponentFactory(traceName, component);
                // The result of withFactory replaces the loop variable, so the wrapped version is
                // the one added to the list.
                component = component.withFactory(factory);
            }
            decorated.add(component);
        }
        return decorated;
    }
}
