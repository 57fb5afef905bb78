/*
 * Declares the data-binding contract for fragment_doa: the recycler view, progress bar and
 * toolbar, a DoaViewModel slot and an inflate entry point. FragmentDoaBindingImpl supplies
 * setViewModel and the pass that keeps the toolbar title in step with the model.
 */
package com.bradezo.suratyasindantahlil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradezo.suratyasindantahlil.R;
import com.bradezo.suratyasindantahlil.ui.viewmodel.DoaViewModel;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentDoaBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * Holds the last model passed to setViewModel. It is null until set, and while it is null the
   * toolbar title is bound to null.
   */
  public DoaViewModel mViewModel;

  public final RecyclerView recyclerView;

  public final ProgressBar progressBar;

  public final MaterialToolbar toolbar;

  static {
    DEFAULT_VALUE = 0;
  }

  public FragmentDoaBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, ProgressBar progressBar, MaterialToolbar toolbar) {
    // Reserves one observed-field slot, which the implementation uses for the title LiveData.
    super(_bindingComponent, _root, 1);
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(DoaViewModel viewModel);

  @NonNull
  public static FragmentDoaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed straight to the inflater, so a non-null root with
    // attachToRoot false still supplies layout params.
    return ViewDataBinding.<FragmentDoaBinding>inflateInternal(inflater, R.layout.fragment_doa, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
