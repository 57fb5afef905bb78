/*
 * Declares the data-binding contract for fragment_sholat: a spinner, a toolbar, a WebView, a
 * SholatViewModel slot, and an inflate entry point that uses the default binding component. The
 * abstract setViewModel is left to a subclass.
 */
package com.bradezo.suratyasindantahlil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradezo.suratyasindantahlil.R;
import com.bradezo.suratyasindantahlil.ui.viewmodel.SholatViewModel;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentSholatBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * A public view-model field for subclasses to read; nothing in this class sets it.
   */
  public SholatViewModel mViewModel;

  public final Spinner spinner;

  public final MaterialToolbar toolbar;

  public final WebView webView;

  static {
    DEFAULT_VALUE = 0;
  }

  public FragmentSholatBinding(Object _bindingComponent, View _root,
      Spinner spinner, MaterialToolbar toolbar, WebView webView) {
    // Reserves three observed-field slots in the base class.
    super(_bindingComponent, _root, 3);
    this.spinner = spinner;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public abstract void setViewModel(SholatViewModel viewModel);

  @NonNull
  public static FragmentSholatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are handed to the inflater unchanged; with a null root the result is
    // not attached anywhere.
    return ViewDataBinding.<FragmentSholatBinding>inflateInternal(inflater, R.layout.fragment_sholat, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
