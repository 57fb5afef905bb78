/*
 * Base class for SurahFragment that ties the fragment to its own Hilt fragment component and hands
 * out contexts that carry that component. Either onAttach overload first builds the context
 * wrapper and then fetches the component once, guarded by the injected flag. getContext and
 * onGetLayoutInflater return contexts wrapped around this fragment, and
 * getDefaultViewModelProviderFactory sends view model creation through Hilt's fragment factory.
 * The component manager is created lazily under componentLock, while contextWrapper,
 * contextFixDisabled and injected are set on the first attach and never cleared.
 */
package com.bradezo.suratyasindantahlil.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SurahFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the host context that carries this fragment's component; null until
   * ensureContextWrapper first runs, then kept for the rest of the fragment's life.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read from the host context when the wrapper is first built; when true, getContext keeps
   * returning the wrapper even after the base fragment has lost its context.
   */
  public boolean contextFixDisabled;

  /**
   * Volatile so the unlocked null check in componentManager sees a fully built manager written by
   * another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before the component lookup so that, when both onAttach overloads run for one attach, the
   * lookup happens only once.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // On a repeat attach, the cached wrapper must still resolve to the same activity, because it
    // is never rebuilt; attaching to a different activity fails this check.
    Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      SurahFragment_GeneratedInjector injector = (SurahFragment_GeneratedInjector) generatedComponent();
      SurahFragment fragment = UnsafeCasts.<SurahFragment>unsafeCast(this);
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      SurahFragment_GeneratedInjector injector = (SurahFragment_GeneratedInjector) generatedComponent();
      SurahFragment fragment = UnsafeCasts.<SurahFragment>unsafeCast(this);
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the cloned inflater see the wrapper as their context, so they can
    // reach this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before attach, with the fix enabled, this returns null as a plain fragment would; once the
    // fix is disabled, the cached wrapper is returned even while the base context is null.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }
}
