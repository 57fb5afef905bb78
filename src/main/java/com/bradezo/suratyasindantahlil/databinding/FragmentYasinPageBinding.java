package com.bradezo.suratyasindantahlil.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Plain view binding with no data variables; it only holds the toolbar and pager.
 */
public final class FragmentYasinPageBinding implements ViewBinding {
  public final MaterialToolbar toolbar;

  public final ViewPager2 pager;

  public FragmentYasinPageBinding(MaterialToolbar toolbar, ViewPager2 pager) {
    this.toolbar = toolbar;
    this.pager = pager;
  }
}
