/*
 * Implements the fragment_setting binding: thirteen views are mapped, and three expressions tie
 * the export button's enabled state, the premium switch and a status text to LiveData on the
 * model. Each LiveData has its own observer slot and its own dirty bit, so a change in one
 * recomputes only the expression that depends on it. Setting the model or a full rebind recomputes
 * all three. Setters and callbacks only set bits and request a rebind, and executeBindings
 * snapshots and clears the bits under the lock before reading any values.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bradezo.suratyasindantahlil.BR;
import com.bradezo.suratyasindantahlil.R;
import com.bradezo.suratyasindantahlil.ui.viewmodel.SettingViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.materialswitch.MaterialSwitch;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

  /**
   * Gives fixed slots to untagged views. Slots 1 to 3 hold the status text, the switch and the
   * export button, which carry expressions and are found by tag, and slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.imageView2, 5);
    sViewsWithIds.put(R.id.imageView, 6);
    sViewsWithIds.put(R.id.publicTitleTextView6, 7);
    sViewsWithIds.put(R.id.button2, 8);
    sViewsWithIds.put(R.id.publicTitleTextView, 9);
    sViewsWithIds.put(R.id.titleTextView, 10);
    sViewsWithIds.put(R.id.titleTextView4, 11);
    sViewsWithIds.put(R.id.publicTitleTextView2, 12);
  }

  // bit 0: viewModel.isPremium, bit 1: viewModel.isExportEnabled, bit 2: viewModel.isSwitchChecked,
  // bit 3: viewModel, bit 4: full rebind
  public long mDirtyFlags = -1L;

  public FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Thirteen slots: the root, three tagged views and the nine listed ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (Button) bindings[3]
        , (Button) bindings[8]
        , (ImageView) bindings[6]
        , (ImageView) bindings[5]
        , (MaterialSwitch) bindings[2]
        , (TextView) bindings[9]
        , (TextView) bindings[12]
        , (TextView) bindings[7]
        , (TextView) bindings[1]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (MaterialToolbar) bindings[4]
        );
    // Clears the mapping tags on the three bound views and the root before the root gets its
    // binding tag.
    this.button.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    this.premiumSwitch.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    synchronized(this) {
      // Bit 4 is the full-rebind bit and is present in all three masks, so the first pass
      // evaluates everything.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Only viewModel is accepted, and other ids return false.
    if (BR.viewModel == variableId) {
      setViewModel((SettingViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshots and clears under the lock, so a LiveData change during the pass sets fresh bits
      // and triggers its own rebind.
      mDirtyFlags = 0L;
    }
    SettingViewModel viewModel = mViewModel;
    Boolean noValue = null;
    String premiumText = null;
    boolean switchChecked;
    boolean viewModelIsExportEnabledGetValue;
    // 0x1f is all five bits, so the outer test only skips the pass when nothing is dirty.
    if ((0x1fL & dirtyFlags) != 0L) {
      // 0x19 is bits 0, 3 and 4: isPremium, the model, or a full rebind. A change to
      // isExportEnabled alone gives 0x2, which fails this mask, so the premium text is neither
      // recomputed nor reapplied.
      long premiumFlags = dirtyFlags & 0x19L;
      if (premiumFlags != 0L) {
        MutableLiveData viewModelIsPremium;
        if (viewModel != null) {
          viewModelIsPremium = viewModel.isPremium();
        } else {
          viewModelIsPremium = null;
        }
        // Slot 0 follows the current model's isPremium, or is released when the model is null.
        updateLiveDataRegistration(0, viewModelIsPremium);
        boolean viewModelIsPremiumGetValue = safeUnbox(viewModelIsPremium != null ? (Boolean) viewModelIsPremium.getValue() : null);
        if (premiumFlags != 0L) {
          dirtyFlags |= viewModelIsPremiumGetValue ? 64L : 32L;
        }
        // A null model or an unset value unboxes to false and gives NON PREMIUM.
        if (viewModelIsPremiumGetValue) {
          premiumText = "PREMIUM";
        } else {
          premiumText = "NON PREMIUM";
        }
      } else {
        premiumText = null;
      }
      // 0x1a is bits 1, 3 and 4: isExportEnabled, the model, or a full rebind.
      if ((dirtyFlags & 0x1aL) != 0L) {
        MutableLiveData viewModelIsExportEnabled;
        if (viewModel != null) {
          viewModelIsExportEnabled = viewModel.isExportEnabled();
        } else {
          viewModelIsExportEnabled = null;
        }
        updateLiveDataRegistration(1, viewModelIsExportEnabled);
        viewModelIsExportEnabledGetValue = safeUnbox(viewModelIsExportEnabled != null ? (Boolean) viewModelIsExportEnabled.getValue() : null);
      } else {
        viewModelIsExportEnabledGetValue = false;
      }
      // 0x1c is bits 2, 3 and 4: isSwitchChecked, the model, or a full rebind. isSwitchChecked is
      // read as plain LiveData but is registered in slot 2 like the others.
      if ((dirtyFlags & 0x1cL) != 0L) {
        LiveData viewModelIsSwitchChecked;
        if (viewModel != null) {
          viewModelIsSwitchChecked = viewModel.isSwitchChecked();
        } else {
          viewModelIsSwitchChecked = null;
        }
        updateLiveDataRegistration(2, viewModelIsSwitchChecked);
        switchChecked = safeUnbox(viewModelIsSwitchChecked != null ? (Boolean) viewModelIsSwitchChecked.getValue() : noValue);
      } else {
        switchChecked = false;
      }
    } else {
      // These defaults are never applied, because every apply test below needs a bit that would
      // also have passed the outer test.
      switchChecked = false;
      viewModelIsExportEnabledGetValue = false;
    }
    if ((dirtyFlags & 0x1aL) != 0L) {
      this.button.setEnabled(viewModelIsExportEnabledGetValue);
    }
    // The switch is only touched when its state differs, so an unchanged value makes no call on
    // it, and a user toggle that the LiveData already matches is left alone.
    if ((dirtyFlags & 0x1cL) != 0L) {
      MaterialSwitch materialSwitch = this.premiumSwitch;
      if (materialSwitch.isChecked() != switchChecked) {
        materialSwitch.setChecked(switchChecked);
      }
    }
    if ((dirtyFlags & 0x19L) != 0L) {
      // With a null model this branch still runs on a model or full-rebind bit and shows NON
      // PREMIUM.
      TextViewBindingAdapter.setText(this.textView, premiumText);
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
    // Slots 0 and 1 go to their own handlers, slot 2 marks bit 2 directly, and any other slot is
    // ignored. Field id 0, the whole-value change of a LiveData, is the only one handled.
    if (localFieldId != 0) {
      boolean handled = true;
      if (localFieldId != 1) {
        if (localFieldId != 2) {
          return false;
        }
        LiveData data = (LiveData) object;
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x4L;
          }
        } else {
          handled = false;
        }
        return handled;
      }
      LiveData data = (LiveData) object;
      return onChangeViewModelIsExportEnabled(fieldId);
    }
    LiveData data = (LiveData) object;
    return onChangeViewModelIsPremium(fieldId);
  }

  @Override
  public final void setViewModel(SettingViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 3 is in all three masks, so a new model rebinds and re-registers all three LiveData.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    requestRebind();
  }

  public final boolean onChangeViewModelIsExportEnabled(int fieldId) {
    // Bit 1 appears only in the mask 0x1a, so only the button's enabled state is recomputed.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeViewModelIsPremium(int fieldId) {
    // Bit 0 appears only in 0x19, so only the status text is recomputed.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }
}
