/*
 * Binds the Yasin list layout to typed fields for its two size buttons, two checkboxes and
 * RecyclerView. inflate inflates detached, optionally adds the result to the parent, and passes it
 * to bind. bind finds each child by id in declaration order and fails with a NullPointerException
 * naming the first id it cannot find.
 */
package com.bradezo.suratyasindantahlil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradezo.suratyasindantahlil.R;

/**
 * View binding of the Yasin audio list: the size buttons, the Latin and translation checkboxes
 * and the verse list.
 */
public final class FragmentYasinBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnDecrease;

  public final Button btnIncrease;

  public final CheckBox checkboxIndo;

  public final CheckBox checkboxLatin;

  public final RecyclerView listYasin;

  private FragmentYasinBinding(LinearLayout rootView, Button btnDecrease, Button btnIncrease,
      CheckBox checkboxIndo, CheckBox checkboxLatin, RecyclerView listYasin) {
    this.rootView = rootView;
    this.btnDecrease = btnDecrease;
    this.btnIncrease = btnIncrease;
    this.checkboxIndo = checkboxIndo;
    this.checkboxLatin = checkboxLatin;
    this.listYasin = listYasin;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentYasinBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflated with attach false so bind receives the layout root itself; a true
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_yasin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentYasinBinding bind(View rootView) {
    int id;
    // Reaching the end of this block means all five views were found; any break leaves id set to
    // the view not found, which the message then names.
    missingId: {
      id = R.id.btnDecrease;
      Button btnDecrease = ViewBindings.findChildViewById(rootView, id);
      if (btnDecrease == null) {
        break missingId;
      }

      id = R.id.btnIncrease;
      Button btnIncrease = ViewBindings.findChildViewById(rootView, id);
      if (btnIncrease == null) {
        break missingId;
      }

      id = R.id.checkboxIndo;
      CheckBox checkboxIndo = ViewBindings.findChildViewById(rootView, id);
      if (checkboxIndo == null) {
        break missingId;
      }

      id = R.id.checkboxLatin;
      CheckBox checkboxLatin = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLatin == null) {
        break missingId;
      }

      id = R.id.listYasin;
      RecyclerView listYasin = ViewBindings.findChildViewById(rootView, id);
      if (listYasin == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new FragmentYasinBinding((LinearLayout) rootView, btnDecrease, btnIncrease,
          checkboxIndo, checkboxLatin, listYasin);
    }
    // getResourceName gives the id's full resource name, so the message shows the view's name
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
