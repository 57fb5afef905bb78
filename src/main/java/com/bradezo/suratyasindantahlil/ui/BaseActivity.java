/*
 * Sets the activity theme from the stored THEME_PREF index before the window is built, then sets
 * up Hilt for the activity. The constructor registers a context-available callback that runs
 * inject once, which resolves the activity component through componentManager. After
 * super.onCreate the saved-state holder is fetched from that component, and onDestroy clears it
 * again. View models are created through Hilt's activity factory.
 */
package com.bradezo.suratyasindantahlil.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bradezo.suratyasindantahlil.R;
import com.bradezo.suratyasindantahlil.helper.PreferenceHelperKt;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base class for MainActivity: applies the theme stored as THEME_PREF and, like a Hilt_ activity
 * base, creates the Hilt activity component and hands view models Hilt's factory.
 */
public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * volatile so the double-checked read in componentManager sees a fully built manager from
   * another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public BaseActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so the callback is in place before the context becomes
    // available during creation.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Without a Hilt application the holder stays null, which onDestroy checks before clearing.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // A holder not yet valid is given this activity's default view model creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // THEME_PREF is an index into theme_array; theme_styles holds the style of each entry. The
    // theme is set before super.onCreate so the window and every inflated view use it.
    int index = PreferenceHelperKt.defaultPreference(this).getInt("THEME_PREF", 0);
    TypedArray styles = getResources().obtainTypedArray(R.array.theme_styles);
    // Example: with three styles, index 1 picks the second style; index 3 or -1 gives 0, so
    // setTheme is skipped and the activity keeps its current theme.
    int style = index >= 0 && index < styles.length() ? styles.getResourceId(index, 0) : 0;
    // The TypedArray is recycled once read; the style id has already been copied out.
    styles.recycle();
    if (style != 0) {
      setTheme(style);
    }
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  // Created lazily with double-checked locking.
  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag keeps the component lookup to one pass per activity instance.
    if (!injected) {
      injected = true;
      // Nothing to inject; only the activity component is resolved.
      MainActivity_GeneratedInjector injector = (MainActivity_GeneratedInjector) generatedComponent();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the AppCompat default one passed in.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
