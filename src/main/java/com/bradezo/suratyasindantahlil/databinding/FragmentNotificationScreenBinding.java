/*
 * Declares the three views of the notification permission layout as fields filled through the
 * constructor, and inflates that layout through data binding, which returns the binding type
 * generated for it.
 */
package com.bradezo.suratyasindantahlil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradezo.suratyasindantahlil.R;

/**
 * Abstract base for the notification permission layout: the allow and later buttons and the note
 * under them. The layout has no variables.
 */
public abstract class FragmentNotificationScreenBinding extends ViewDataBinding {
  public final Button idAllow;

  public final Button idLater;

  public final TextView permissionNote;

  public FragmentNotificationScreenBinding(Object _bindingComponent, View _root,
      Button idAllow, Button idLater, TextView permissionNote) {
    // The zero is the count of observed local fields, since nothing in the layout is observed.
    super(_bindingComponent, _root, 0);
    this.idAllow = idAllow;
    this.idLater = idLater;
    this.permissionNote = permissionNote;
  }

  public static FragmentNotificationScreenBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot true the inflated view is also
    // added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification_screen, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
