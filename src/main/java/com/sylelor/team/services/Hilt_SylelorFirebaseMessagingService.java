/*
 * Lazily creates one ServiceComponentManager per service and uses the component it yields to fill
 * the subclass's injected fields once, guarded by the injected flag, in onCreate before the
 * FirebaseMessagingService setup runs.
 */
package com.sylelor.team.services;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_SylelorFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {

  /**
   * Volatile so the double-checked read in componentManager sees a fully built manager from
   * another thread.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((SylelorFirebaseMessagingService_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Injection must precede super.onCreate so the fields are set before any later callback reads
    // them.
    inject();
    super.onCreate();
  }
}
