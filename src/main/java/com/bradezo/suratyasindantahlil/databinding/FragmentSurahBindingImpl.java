/*
 * Binds a SurahViewModel's title LiveData to the toolbar of the surah screen; the other views are
 * only looked up so fragment code can use them. Setting the view model or a title change sets a
 * bit in dirtyFlags and requests a rebind. executeBindings then rereads the title, re-registers
 * the LiveData under local id 0 and sets the toolbar text.
 */
package com.bradezo.suratyasindantahlil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bradezo.suratyasindantahlil.BR;
import com.bradezo.suratyasindantahlil.R;
import com.bradezo.suratyasindantahlil.ui.viewmodel.SurahViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public class FragmentSurahBindingImpl extends FragmentSurahBinding  {

    /**
     * Maps view ids to slots in the bindings array for views located by id rather than by a
     * binding tag. Slots 0 and 1 (root and toolbar) are absent because those views carry tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rvVerse, 2);
        sViewsWithIds.put(R.id.loadingSurah, 3);
        sViewsWithIds.put(R.id.layoutDownload, 4);
        sViewsWithIds.put(R.id.progressDownload, 5);
        sViewsWithIds.put(R.id.tvDownloadProgress, 6);
        sViewsWithIds.put(R.id.fabScrollUp, 7);
    }

    /**
     * Bits: 0x1 title LiveData changed, 0x2 view model replaced, 0x4 everything invalidated. The
     * constructor narrows the initial all-ones value to 0x4.
     */
    public long dirtyFlags = -1L;

    public FragmentSurahBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight views in total: root, toolbar and six views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentSurahBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These slot numbers must match sViewsWithIds and the layout's tags; a mismatch would cast
        // the wrong view.
        super(bindingComponent, root
            , (MaterialCardView) bindings[4]
            , (FloatingActionButton) bindings[7]
            , (RecyclerView) bindings[2]
            , (ProgressBar) bindings[3]
            , (CircularProgressIndicator) bindings[5]
            , (TextView) bindings[6]
            , (MaterialToolbar) bindings[1]
        );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Among the child views only the toolbar carried a binding tag to clear; the others were
        // found through sViewsWithIds.
        this.toolbar.setTag(null);
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than viewModel is refused with false.
        if (BR.viewModel == variableId) {
            setViewModel((SurahViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(SurahViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the title LiveData registered in executeBindings. Only fieldId 0 sets 0x1 and
        // returns true, which lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so changes made during this pass are kept for the
            // next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelTitleValue = null;
        MutableLiveData<java.lang.String> viewModelTitle = null;
        SurahViewModel viewModel = mViewModel;

        // All three bits affect the title, so any pending change rereads it; for example, 0x2
        // after setViewModel gives 0x2 & 0x7 = 0x2.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Registering under id 0 routes later value changes to onFieldChange case 0;
                    // passing null when there is no view model drops the old registration.
                    updateLiveDataRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleValue = viewModelTitle.getValue();
                    }
        }
        // A missing view model or an unset LiveData value leaves the title null.
        if ((dirtyFlags & 0x7L) != 0) {
            this.toolbar.setTitle(viewModelTitleValue);
        }
    }
}
