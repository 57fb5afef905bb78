/*
 * Maps the eight views of its layout into the parent binding, with no variables and no bound
 * expressions. Its dirty bit only records that a first pass is pending. executeBindings clears
 * that bit and writes nothing to the views, setVariable refuses every id, and onFieldChange
 * ignores every change.
 */
package com.bradezo.suratyasindantahlil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradezo.suratyasindantahlil.R;

public class FragmentNotificationScreenBindingImpl extends FragmentNotificationScreenBinding {

  /**
   * Every id listed here has a fixed slot, and slot 0 is the root, found by its tag, so the array
   * has eight entries.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.imageNotification, 1);
    sViewsWithIds.put(R.id.permissionTitle, 2);
    sViewsWithIds.put(R.id.permissionMessage, 3);
    sViewsWithIds.put(R.id.imageNotification2, 4);
    sViewsWithIds.put(R.id.idLater, 5);
    sViewsWithIds.put(R.id.idAllow, 6);
    sViewsWithIds.put(R.id.permissionNote, 7);
  }

  /**
   * Bit 0 is the only bit used, as a marker that a first pass is pending.
   */
  public long mDirtyFlags = -1L;

  public FragmentNotificationScreenBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private FragmentNotificationScreenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The allow button, the later button and the note text go to the parent constructor in that
    // order. The other four mapped views are kept only as locals.
    super(bindingComponent, root
        , (Button) bindings[6]
        , (Button) bindings[5]
        , (TextView) bindings[7]
        );
    // mapped by the layout but not kept as fields
    ImageView topImageView = (ImageView) bindings[1];
    ImageView bottomImageView = (ImageView) bindings[4];
    TextView messageTextView = (TextView) bindings[3];
    TextView titleTextView = (TextView) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    synchronized (this) {
      // Leaves one bit set so hasPendingBindings reports true until the first pass runs.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // This layout has no variables, so every id is declined.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // With nothing bound, the pass only clears the pending bit, after which hasPendingBindings
      // returns false.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is ever registered, so there is no change to handle.
    return false;
  }
}
