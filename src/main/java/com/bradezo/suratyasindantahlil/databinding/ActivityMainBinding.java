/*
 * Declares the data-binding contract for the activity_main layout: a container FrameLayout, a
 * MainViewModel slot and an inflate entry point. ActivityMainBindingImpl in this document supplies
 * setViewModel and the binding pass. Callers inflate the layout and then hand in the view model,
 * and the binding keeps the container in step with the model's loading state.
 */
package com.bradezo.suratyasindantahlil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradezo.suratyasindantahlil.MainViewModel;
import com.bradezo.suratyasindantahlil.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * Holds the last view model passed to setViewModel. executeBindings reads it on each pass, and
   * it is null until one is set.
   */
  public MainViewModel mViewModel;

  public final FrameLayout container;

  static {
    DEFAULT_VALUE = 0;
  }

  public ActivityMainBinding(Object _bindingComponent, View _root, FrameLayout container) {
    // The third argument sizes the observed-field table at one slot, which the implementation uses
    // for the isLoading LiveData.
    super(_bindingComponent, _root, 1);
    this.container = container;
  }

  public abstract void setViewModel(MainViewModel viewModel);

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the caller places getRoot() itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, DataBindingUtil.getDefaultComponent());
  }
}
