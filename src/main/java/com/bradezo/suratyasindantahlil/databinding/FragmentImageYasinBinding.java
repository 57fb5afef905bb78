package com.bradezo.suratyasindantahlil.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the Yasin image fragment; the container is also the root view.
 */
public final class FragmentImageYasinBinding implements ViewBinding {
  public final FrameLayout container;

  public final ImageView imageView;

  public FragmentImageYasinBinding(FrameLayout container, ImageView imageView) {
    this.container = container;
    this.imageView = imageView;
  }
}
