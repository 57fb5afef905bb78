/*
 * Wraps a FrameLayout root and its image view so callers can reach them without repeated lookups.
 * bind is the only entry point, and it takes a view that is already inflated.
 */
package com.bradezo.suratyasindantahlil.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradezo.suratyasindantahlil.R;

public final class FragmentImageYasinBinding implements ViewBinding {
  public final FrameLayout container;

  public final ImageView imageView;

  public FragmentImageYasinBinding(FrameLayout container, ImageView imageView) {
    this.container = container;
    this.imageView = imageView;
  }

  @Override
  public FrameLayout getRoot() {
    // The root and the container field are the same view.
    return container;
  }

  public static FragmentImageYasinBinding bind(View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException rather than with the missing-id error.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new FragmentImageYasinBinding(container, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
