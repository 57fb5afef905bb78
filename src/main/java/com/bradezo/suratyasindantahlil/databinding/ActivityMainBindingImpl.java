/*
 * Maps the activity_main views into fields, records what changed in a bit set, and on each
 * scheduled pass pushes the view model's loading state into the container. setViewModel and the
 * LiveData change callback only set dirty bits and request a rebind. executeBindings later takes
 * and clears those bits under the object lock, reads the current values and applies them. The bit
 * set, guarded by synchronized(this), is the only state shared between the setters, the change
 * callback and the pass.
 */
package com.bradezo.suratyasindantahlil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.MutableLiveData;

import com.bradezo.suratyasindantahlil.BR;
import com.bradezo.suratyasindantahlil.R;
import com.bradezo.suratyasindantahlil.MainViewModel;
import com.bradezo.suratyasindantahlil.util.BindingAdapterKt;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  /**
   * Maps view ids to slots in the array built by mapBindings, putting the nav host in slot 2.
   * Slots 0 and 1 hold the root and the container, which are found through their binding tags
   * instead.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.nav_host_fragment, 2);
  }

  // bit 0: viewModel.isLoading, bit 1: viewModel, bit 2: full rebind
  public long mDirtyFlags = -1L;

  public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Asks for three slots: root, container and nav host.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (FrameLayout) bindings[1]);
    // mapped by the layout but not kept as a field
    FragmentContainerView navHostFragment = (FragmentContainerView) bindings[2];
    // Clears the binding tags once the views are mapped. setRootTag then tags the root with this
    // binding.
    this.container.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    setRootTag(root);
    synchronized(this) {
      // Only the full-rebind bit (4) is set, so the first pass in executeBindings() binds every
      // expression no matter which view model is set later.
      mDirtyFlags = 4L;
    }
    // Schedules executeBindings rather than running it now, so several changes made before the
    // next frame collapse into one pass.
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites instead of ORing, because a full rebind makes every other bit redundant and the
      // mask in executeBindings accepts any bit.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // The viewModel variable is the only one here; any other id returns false and leaves the
    // binding untouched.
    if (BR.viewModel == variableId) {
      setViewModel((MainViewModel) variable);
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
      // Reading and zeroing the flags in one locked step means a change that arrives during the
      // pass sets fresh bits and gets its own rebind instead of being lost.
      mDirtyFlags = 0L;
    }
    MainViewModel viewModel = mViewModel;
    boolean notLoading = false;
    // 0x7 covers all three bits, so any change, including a full rebind, reruns the single
    // expression.
    long changedFlags = dirtyFlags & 0x7L;
    if (changedFlags != 0L) {
      MutableLiveData viewModelIsLoading;
      if (viewModel != null) {
        viewModelIsLoading = viewModel.isLoading();
      } else {
        viewModelIsLoading = null;
      }
      // Re-registering on each pass moves the observer to the current model's LiveData. Passing
      // null when no model is set drops the old registration.
      updateLiveDataRegistration(0, viewModelIsLoading);
      // safeUnbox maps a null Boolean to false, so with no model or no value yet, notLoading is
      // true; a stored true gives false.
      notLoading = !ViewDataBinding.safeUnbox(viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null);
    }
    if (changedFlags != 0L) {
      BindingAdapterKt.bindVisibility(this.container, notLoading);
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
    boolean handled = false;
    // Slot 0 is the only observed field, so any other slot is not this binding's.
    if (localFieldId != 0) {
      return false;
    }
    // Field id 0 is the whole-value change that a LiveData reports. It marks bit 0 so the next
    // pass rereads isLoading, and returning true lets the base class request the rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        handled = true;
      }
    }
    return handled;
  }

  @Override
  public final void setViewModel(MainViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 1 forces the pass to read isLoading from the new model even if its LiveData never
      // fires.
      mDirtyFlags |= 0x2L;
    }
    // Notifies property listeners of the viewModel variable.
    notifyPropertyChanged(BR.viewModel);
    requestRebind();
  }
}
