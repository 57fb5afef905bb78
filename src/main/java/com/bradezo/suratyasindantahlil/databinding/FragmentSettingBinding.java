/*
 * Declares the data-binding contract for fragment_setting: twelve view fields, a SettingViewModel
 * slot and an inflate entry point. FragmentSettingBindingImpl in this document implements
 * setViewModel and binds three of these views to LiveData on the model: the export button, the
 * premium switch and a status text. The remaining fields are plain references.
 */
package com.bradezo.suratyasindantahlil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradezo.suratyasindantahlil.R;
import com.bradezo.suratyasindantahlil.ui.viewmodel.SettingViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.materialswitch.MaterialSwitch;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * Holds the last model passed to setViewModel, which each binding pass reads. While it is null
   * the switch is unchecked, the button is disabled and the text reads NON PREMIUM.
   */
  public SettingViewModel mViewModel;

  public final Button button;

  public final Button button2;

  public final ImageView imageView;

  public final ImageView imageView2;

  public final MaterialSwitch premiumSwitch;

  public final TextView publicTitleTextView;

  public final TextView publicTitleTextView2;

  public final TextView publicTitleTextView6;

  public final TextView textView;

  public final TextView titleTextView;

  public final TextView titleTextView4;

  public final MaterialToolbar toolbar;

  static {
    DEFAULT_VALUE = 0;
  }

  public FragmentSettingBinding(Object _bindingComponent, View _root,
      Button button, Button button2, ImageView imageView, ImageView imageView2,
      MaterialSwitch premiumSwitch, TextView publicTitleTextView, TextView publicTitleTextView2,
      TextView publicTitleTextView6, TextView textView, TextView titleTextView, TextView titleTextView4,
      MaterialToolbar toolbar) {
    // Reserves three observed-field slots, one each for isPremium, isExportEnabled and
    // isSwitchChecked in the implementation.
    super(_bindingComponent, _root, 3);
    this.button = button;
    this.button2 = button2;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.premiumSwitch = premiumSwitch;
    this.publicTitleTextView = publicTitleTextView;
    this.publicTitleTextView2 = publicTitleTextView2;
    this.publicTitleTextView6 = publicTitleTextView6;
    this.textView = textView;
    this.titleTextView = titleTextView;
    this.titleTextView4 = titleTextView4;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(SettingViewModel viewModel);

  public static FragmentSettingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Type inference picks FragmentSettingBinding for inflateInternal from the return type, and
    // root and attachToRoot go to the inflater unchanged.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
