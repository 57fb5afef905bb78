/*
 * Holds typed references to the toolbar and ViewPager2 of a LinearLayout-rooted page, built by
 * bind from an already inflated view. bind looks up each required child by id and fails on the
 * first one that is absent.
 */
package com.bradezo.suratyasindantahlil.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bradezo.suratyasindantahlil.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentYasinPageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialToolbar toolbar;

  public final ViewPager2 vpYasin;

  public FragmentYasinPageBinding(LinearLayout rootView, MaterialToolbar toolbar, ViewPager2 vpYasin) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.vpYasin = vpYasin;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentYasinPageBinding bind(View rootView) {
    int id;
    // Each lookup breaks out of the labelled block on a miss, with id still naming the missing
    // view, so the message below can report it.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vpYasin;
      ViewPager2 vpYasin = ViewBindings.findChildViewById(rootView, id);
      if (vpYasin == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout fails here with a
      // ClassCastException.
      return new FragmentYasinPageBinding((LinearLayout) rootView, toolbar, vpYasin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
