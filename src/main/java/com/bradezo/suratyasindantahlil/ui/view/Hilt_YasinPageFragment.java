/*
 * Base class for YasinPageFragment that gives the fragment its layout and links it to its own Hilt
 * fragment component. The constructor passes fragment_yasin_page to the base Fragment, so the view
 * is inflated from that layout through the wrapped inflater from onGetLayoutInflater. On attach,
 * either onAttach overload builds the context wrapper and then fetches the component once, guarded
 * by injected. The component manager is created lazily under componentLock, and getContext returns
 * the wrapper rather than the raw host context.
 */
package com.bradezo.suratyasindantahlil.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bradezo.suratyasindantahlil.R;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_YasinPageFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Context handed to callers of getContext; created on the first attach from the base fragment's
   * context and not replaced later.
   */
  public ContextWrapper contextWrapper;

  /**
   * When true, the wrapper is still returned after the base fragment's context becomes null.
   */
  public boolean contextFixDisabled;

  /**
   * Written once under componentLock; volatile makes that write visible to the unlocked read in
   * componentManager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Shared by both onAttach overloads so that the component lookup is done only once per fragment
   * instance.
   */
  public boolean injected = false;

  public Hilt_YasinPageFragment() {
    // Passing the layout id lets the base Fragment inflate fragment_yasin_page by default, using
    // the inflater returned by onGetLayoutInflater.
    super(R.layout.fragment_yasin_page);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A second attach is accepted only if the existing wrapper leads back to the same activity;
    // otherwise the state check fails, since the wrapper and component still belong to the first
    // activity.
    Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      YasinPageFragment_GeneratedInjector injector = (YasinPageFragment_GeneratedInjector) generatedComponent();
      YasinPageFragment fragment = UnsafeCasts.<YasinPageFragment>unsafeCast(this);
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      YasinPageFragment_GeneratedInjector injector = (YasinPageFragment_GeneratedInjector) generatedComponent();
      YasinPageFragment fragment = UnsafeCasts.<YasinPageFragment>unsafeCast(this);
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone keeps the original inflater's settings but uses a context wrapped around this
    // fragment, so inflated views resolve to its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is layered over the default factory from the base class.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking keeps later calls lock-free while making sure only one manager is
    // ever created.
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
    // Null mirrors a detached fragment only while the fix is enabled; with it disabled, the code
    // falls through and returns the wrapper.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }
}
