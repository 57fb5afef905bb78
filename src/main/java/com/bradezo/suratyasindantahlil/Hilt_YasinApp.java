package com.bradezo.suratyasindantahlil;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for YasinApp that owns the application component and injects YasinApp in onCreate.
 */
public abstract class Hilt_YasinApp extends Application implements GeneratedComponentManagerHolder {
  /**
   * Ensures injection happens once, even if hiltInternalInject is called again.
   */
  private boolean injected = false;

  // The component is built on the first generatedComponent() call, with this application as its
  // context.
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerYasinApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_YasinApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Fields are injected before super.onCreate, so all code that runs after that point sees them
    // set.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      // Safe because YasinApp is the only subclass.
      ((YasinApp_GeneratedInjector) generatedComponent()).injectYasinApp(UnsafeCasts.<YasinApp>unsafeCast(this));
    }
  }
}
