/*
 * Implements the fragment_home binding, mapping twelve views and binding two expressions on the
 * primary button. Its enabled state follows the model's isExportEnabled LiveData, and
 * bindVisibility receives the negation of isLoading. Setters and LiveData callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings snapshots and clears the bits under the
 * lock, then evaluates only the expressions whose bits are set. Each LiveData has its own observer
 * slot, so a change in one does not recompute the other.
 */
package com.bradezo.suratyasindantahlil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bradezo.suratyasindantahlil.BR;
import com.bradezo.suratyasindantahlil.R;
import com.bradezo.suratyasindantahlil.ui.viewmodel.HomeViewModel;
import com.bradezo.suratyasindantahlil.util.BindingAdapterKt;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  /**
   * Gives fixed slots to untagged views. Slot 0 is the root and slot 1 is the primary button,
   * which carries expressions and is found through its binding tag.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.toolbarImage, 3);
    sViewsWithIds.put(R.id.imageView3, 4);
    sViewsWithIds.put(R.id.menuList, 5);
    sViewsWithIds.put(R.id.cardBanner, 6);
    sViewsWithIds.put(R.id.imageBanner, 7);
    sViewsWithIds.put(R.id.textBannerSubtitle, 8);
    sViewsWithIds.put(R.id.textBannerTitle, 9);
    sViewsWithIds.put(R.id.button3, 10);
    sViewsWithIds.put(R.id.textFooter, 11);
  }

  // bit 0: viewModel.isExportEnabled, bit 1: viewModel.isLoading, bit 2: viewModel, bit 3: full rebind
  public long mDirtyFlags = -1L;

  public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Twelve slots: root, primary button and the ten ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (Button) bindings[1]
        , (Button) bindings[10]
        , (MaterialCardView) bindings[6]
        , (ImageView) bindings[7]
        , (TextView) bindings[9]
        , (TextView) bindings[8]
        , (RecyclerView) bindings[5]
        , (MaterialToolbar) bindings[2]
        );
    // mapped by the layout but not kept as fields
    ImageView headerImageView = (ImageView) bindings[4];
    TextView extraTextView = (TextView) bindings[11];
    ImageView toolbarImageView = (ImageView) bindings[3];
    // Clears the tag that marked the primary button for mapping.
    this.primaryButton.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    setRootTag(root);
    synchronized(this) {
      // Bit 3 is the full-rebind bit. Both masks in executeBindings include it, so the first pass
      // evaluates both expressions.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Discards pending bits in favour of a full rebind.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((HomeViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    HomeViewModel viewModel = mViewModel;
    boolean viewModelIsExportEnabledGetValue = false;
    boolean viewModelIsNotLoading;
    // 0xf is every bit, so this outer test only skips work when nothing is dirty.
    if ((0xfL & dirtyFlags) != 0L) {
      // 0xd is bits 0, 2 and 3: the export LiveData, the model, or a full rebind. For example, a
      // change to isExportEnabled alone gives dirtyFlags 0x1, which passes here but fails the 0xe
      // test below, so isLoading is neither reread nor reapplied.
      if ((dirtyFlags & 0xdL) != 0L) {
        MutableLiveData viewModelIsExportEnabled;
        if (viewModel != null) {
          viewModelIsExportEnabled = viewModel.isExportEnabled;
        } else {
          viewModelIsExportEnabled = null;
        }
        // Moves slot 0 to the current model's export LiveData, or releases it when the model is
        // null.
        updateLiveDataRegistration(0, viewModelIsExportEnabled);
        // A null model or an unset value unboxes to false, which leaves the button disabled.
        viewModelIsExportEnabledGetValue = ViewDataBinding.safeUnbox(viewModelIsExportEnabled != null ? (Boolean) viewModelIsExportEnabled.getValue() : null);
      } else {
        viewModelIsExportEnabledGetValue = false;
      }
      // 0xe is bits 1, 2 and 3: the loading LiveData, the model, or a full rebind.
      if ((dirtyFlags & 0xeL) != 0L) {
        MutableLiveData viewModelIsLoading;
        if (viewModel != null) {
          viewModelIsLoading = viewModel.isLoading;
        } else {
          viewModelIsLoading = null;
        }
        updateLiveDataRegistration(1, viewModelIsLoading);
        // Negates the loading flag; a null model or an unset value unboxes to false, so the result
        // is true.
        viewModelIsNotLoading = !ViewDataBinding.safeUnbox(viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null);
      } else {
        viewModelIsNotLoading = false;
      }
    } else {
      // This default is never applied, because the 0xe test below fails whenever this branch runs.
      viewModelIsNotLoading = false;
    }
    // Uses the same mask as the evaluation above, so a value is only applied when it was just
    // computed.
    if ((dirtyFlags & 0xdL) != 0L) {
      this.primaryButton.setEnabled(viewModelIsExportEnabledGetValue);
    }
    if ((dirtyFlags & 0xeL) != 0L) {
      BindingAdapterKt.bindVisibility(this.primaryButton, viewModelIsNotLoading);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 1 is isLoading and maps to bit 1, slot 0 (isExportEnabled) goes to its own handler, and
    // any other slot is ignored.
    if (localFieldId != 0) {
      boolean handled = false;
      if (localFieldId != 1) {
        return false;
      }
      // Only the whole-value change, field id 0, marks the bit; returning true tells the base
      // class to schedule a rebind.
      if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
          handled = true;
        }
      }
      return handled;
    }
    return onChangeViewModelIsExportEnabled(fieldId);
  }

  @Override
  public final void setViewModel(HomeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 2 is part of both masks, so a new model reruns both expressions and moves both
      // registrations.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    requestRebind();
  }

  public final boolean onChangeViewModelIsExportEnabled(int fieldId) {
    // Marks bit 0, which appears only in the export expression's mask 0xd.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }
}
