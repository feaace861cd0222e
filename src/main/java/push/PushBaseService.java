/*
 * Gives PushMessagingService its Hilt injection. onCreate injects the service once, through a
 * service component manager created lazily on first use, and only then lets the superclass start.
 * generatedComponent returns that manager's component, which is cast to the service's injector
 * interface.
 */
package push;

import com.google.firebase.messaging.FirebaseMessagingService;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import org.valnovik.app.extra.services.PushMessagingService;
import org.valnovik.app.extra.services.PushMessagingService_GeneratedInjector;

/** Hilt base of PushMessagingService: injects it when the service is created. */
public abstract class PushBaseService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  public volatile ServiceComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so the injected fields are set before the base
    // service's startup runs.
    if (!injected) {
      injected = true;
      ((PushMessagingService_GeneratedInjector) generatedComponent())
          .injectPushMessagingService((PushMessagingService) this);
    }
    super.onCreate();
  }

  @Override
  public final GeneratedComponentManager componentManager() {
    // This is double-checked locking. The volatile field skips the lock after creation, and the
    // inner check stops two managers from being made.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
