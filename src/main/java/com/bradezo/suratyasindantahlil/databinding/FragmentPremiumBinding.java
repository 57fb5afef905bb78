/*
 * Keeps direct references to four child views of fragment_premium and to its CoordinatorLayout
 * root. inflate builds the tree and hands it to bind. bind looks up the recycler view, subtitle,
 * title and toolbar in that order, and throws on the first one that is absent, naming its
 * resource.
 */
package com.bradezo.suratyasindantahlil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradezo.suratyasindantahlil.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding for the premium fragment.
 */
public final class FragmentPremiumBinding implements ViewBinding {
  /**
   * The root is held privately and exposed only through getRoot.
   */
  private final CoordinatorLayout rootView;

  public final RecyclerView recyclerView;

  public final TextView subtitleView;

  public final TextView titleView;

  public final MaterialToolbar toolbar;

  public FragmentPremiumBinding(CoordinatorLayout rootView,
      RecyclerView recyclerView, TextView subtitleView,
      TextView titleView, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentPremiumBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching. The attach happens below
    // only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPremiumBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching, so on a miss the break leaves id naming the
    // absent view for the message below.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root is not a
      // CoordinatorLayout, even after all four children were found.
      return new FragmentPremiumBinding((CoordinatorLayout) rootView, recyclerView, subtitleView,
          titleView, toolbar);
    }
    // Turns the numeric id into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
