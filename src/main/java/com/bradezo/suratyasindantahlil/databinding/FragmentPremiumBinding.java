package com.bradezo.suratyasindantahlil.databinding;

import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding for the premium fragment; the root view is taken but not stored.
 */
public final class FragmentPremiumBinding implements ViewBinding {
  public final RecyclerView recyclerView;

  public final TextView subtitleView;

  public final TextView titleView;

  public final MaterialToolbar toolbar;

  public FragmentPremiumBinding(CoordinatorLayout rootView,
      RecyclerView recyclerView, TextView subtitleView,
      TextView titleView, MaterialToolbar toolbar) {
    this.recyclerView = recyclerView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.toolbar = toolbar;
  }
}
