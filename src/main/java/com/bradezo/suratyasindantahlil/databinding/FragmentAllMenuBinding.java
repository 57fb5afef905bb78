package com.bradezo.suratyasindantahlil.databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding for the all-menu fragment; it only holds view references and has no observers or
 * rebind logic.
 */
public final class FragmentAllMenuBinding implements ViewBinding {
  public final RecyclerView recyclerView;

  public final MaterialToolbar toolbar;

  /**
   * The root view is accepted but not kept, so callers have to keep their own reference to it.
   */
  public FragmentAllMenuBinding(CoordinatorLayout rootView,
      RecyclerView recyclerView, MaterialToolbar toolbar) {
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
