/*
 * Wraps a component's factory so that each creation runs inside an android.os.Trace section named
 * traceName.
 */
package app.components.tracing;

import android.os.Trace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class TracingComponentFactory implements ComponentFactory {
    public final String traceName;
    public final Component delegate;

    public TracingComponentFactory(String traceName, Component delegate) {
        this.traceName = traceName;
        this.delegate = delegate;
    }

    @Override
    public Object create(ComponentContainer container) {
        try {
            Trace.beginSection(traceName);
            return delegate.getFactory().create(container);
        } finally {
            // The finally block ends the section even when the wrapped factory throws, so
            // beginSection and endSection stay paired on the calling thread.
            Trace.endSection();
        }
    }
}
