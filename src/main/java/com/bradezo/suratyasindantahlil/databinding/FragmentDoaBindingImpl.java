/*
 * Implements the fragment_doa binding: mapBindings collects nine views, three of them become
 * fields, and the toolbar's title is bound to the view model's title LiveData. Setting the model,
 * or a change in that LiveData, only sets a dirty bit and asks for a rebind. executeBindings then
 * snapshots and clears the bits, re-registers the observer on the current LiveData and writes its
 * value to the toolbar. The bit set is the state shared between callers, and it is read and
 * written under the object lock.
 */
package com.bradezo.suratyasindantahlil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bradezo.suratyasindantahlil.BR;
import com.bradezo.suratyasindantahlil.R;
import com.bradezo.suratyasindantahlil.ui.viewmodel.DoaViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public class FragmentDoaBindingImpl extends FragmentDoaBinding {

  /**
   * Gives fixed slots to views without binding expressions. Slot 0 is the root and slot 1 is the
   * toolbar, which carries a bound title and is found by its tag.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.doaList, 2);
    sViewsWithIds.put(R.id.doaLoading, 3);
    sViewsWithIds.put(R.id.doaDownloadLayout, 4);
    sViewsWithIds.put(R.id.doaDownloadProgress, 5);
    sViewsWithIds.put(R.id.doaDownloadText, 6);
    sViewsWithIds.put(R.id.doaDownloadPercent, 7);
    sViewsWithIds.put(R.id.doaFabScrollUp, 8);
  }

  // bit 0: viewModel.title, bit 1: viewModel, bit 2: full rebind
  public long mDirtyFlags = -1L;

  public FragmentDoaBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Nine slots: root, toolbar, and the seven ids listed above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private FragmentDoaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (RecyclerView) bindings[2]
        , (ProgressBar) bindings[3]
        , (MaterialToolbar) bindings[1]
        );
    // mapped by the layout but not kept as fields
    ConstraintLayout contentLayout = (ConstraintLayout) bindings[4];
    FloatingActionButton fab = (FloatingActionButton) bindings[8];
    CircularProgressIndicator progressIndicator = (CircularProgressIndicator) bindings[5];
    TextView doaDownloadPercent = (TextView) bindings[7];
    TextView doaDownloadText = (TextView) bindings[6];
    ((CoordinatorLayout) bindings[0]).setTag(null);
    // Clears the tag used to locate the toolbar now that it is mapped.
    this.toolbar.setTag(null);
    setRootTag(root);
    synchronized(this) {
      // Bit 2 alone triggers a full first pass, and the mask 0x7 in executeBindings matches it.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites any pending bits, since a full rebind covers all of them.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any variable id other than viewModel is refused with false.
    if (BR.viewModel == variableId) {
      setViewModel((DoaViewModel) variable);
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
      // Clearing inside the lock means a title change during the pass sets a new bit and schedules
      // another pass.
      mDirtyFlags = 0L;
    }
    DoaViewModel viewModel = mViewModel;
    String viewModelTitleGetValue = null;
    long changedFlags = dirtyFlags & 0x7L;
    if (changedFlags != 0L) {
      MutableLiveData viewModelTitle;
      if (viewModel != null) {
        viewModelTitle = viewModel.getTitle();
      } else {
        viewModelTitle = null;
      }
      // Registers slot 0 on the current title LiveData, or drops the registration when the model
      // is null, so an old model's title can no longer trigger rebinds.
      updateLiveDataRegistration(0, viewModelTitle);
      if (viewModelTitle != null) {
        // Stays null if there is no model or the LiveData holds no value, and the toolbar then
        // gets a null title.
        viewModelTitleGetValue = (String) viewModelTitle.getValue();
      }
    }
    if (changedFlags != 0L) {
      // Runs for every dirty bit, including a full rebind, because all three bits relate to this
      // one expression.
      this.toolbar.setTitle(viewModelTitleGetValue);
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
    // Slot 0, the title LiveData, is the only observed slot.
    if (localFieldId != 0) {
      return false;
    }
    // Field id 0 is the whole-value change a LiveData reports; returning true lets the base class
    // schedule the rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        handled = true;
      }
    }
    return handled;
  }

  @Override
  public final void setViewModel(DoaViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 1 makes the next pass re-register on the new model's title LiveData and show its
      // value.
      mDirtyFlags |= 0x2L;
    }
    // The viewModel variable is notified so its listeners see the new instance.
    notifyPropertyChanged(BR.viewModel);
    requestRebind();
  }
}
