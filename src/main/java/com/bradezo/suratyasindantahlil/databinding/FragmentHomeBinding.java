/*
 * Declares the data-binding contract for fragment_home: eight view fields, a HomeViewModel slot
 * and an inflate entry point. FragmentHomeBindingImpl in this document supplies setViewModel and
 * binds the primary button's enabled state and visibility to the model. The other fields are plain
 * references for callers.
 */
package com.bradezo.suratyasindantahlil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradezo.suratyasindantahlil.R;
import com.bradezo.suratyasindantahlil.ui.viewmodel.HomeViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * Holds the last model passed to setViewModel, which the implementation reads on each pass.
   * While it is null the button is disabled and bindVisibility receives true.
   */
  public HomeViewModel mViewModel;

  public final Button primaryButton;

  public final Button secondaryButton;

  public final MaterialCardView cardView;

  public final ImageView imageView;

  public final TextView titleView;

  public final TextView subtitleView;

  public final RecyclerView listView;

  public final MaterialToolbar toolbar;

  static {
    DEFAULT_VALUE = 0;
  }

  public FragmentHomeBinding(Object _bindingComponent, View _root,
      Button primaryButton, Button secondaryButton, MaterialCardView cardView, ImageView imageView,
      TextView titleView, TextView subtitleView, RecyclerView listView, MaterialToolbar toolbar) {
    // Reserves two observed-field slots: slot 0 for isExportEnabled and slot 1 for isLoading in
    // the implementation.
    super(_bindingComponent, _root, 2);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.cardView = cardView;
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.listView = listView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(HomeViewModel viewModel);

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are handed to the inflater unchanged.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
