/*
 * Keeps a fragment's toolbar title, spinner selection and web view in step with a
 * SholatViewModel's title, position and url flows, and writes spinner selections back into the
 * position flow. Setters and flow emissions only set bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * whose inputs changed. Each pass reads the view model afresh and re-registers each flow it reads
 * under a fixed local id (0 title, 1 position, 2 url), which is how onFieldChange knows which bit
 * to set.
 */
package com.bradezo.suratyasindantahlil.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Spinner;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.AdapterViewBindingAdapter;

import com.bradezo.suratyasindantahlil.BR;
import com.bradezo.suratyasindantahlil.ui.viewmodel.SholatViewModel;
import com.google.android.material.appbar.MaterialToolbar;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public class FragmentSholatBindingImpl extends FragmentSholatBinding {

    // view attributes
    public final InverseBindingListener spinnerandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.position
            //         is viewModel.position.setValue(callbackArg_0)
            int callbackArg_0 = spinner.getSelectedItemPosition();
            // localize variables for thread safety
            SholatViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.position
                MutableStateFlow<Integer> viewModelPosition = viewModel.getPosition();

                if (viewModelPosition != null) {
                    // The cast boxes the int; a MutableStateFlow emits only when the new value
                    // differs from the current one, so reselecting the same item causes no rebind.
                    viewModelPosition.setValue((java.lang.Integer) callbackArg_0);
                }
            }
        }
    };

    /**
     * Bits: 0x1 title flow emitted, 0x2 position flow emitted, 0x4 url flow emitted, 0x8 view
     * model replaced, 0x10 everything invalidated. Starts as all ones and the constructor narrows
     * it to 0x10.
     */
    public long dirtyFlags = -1L;

    public FragmentSholatBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects four views (root, toolbar, spinner, web view) from the inflated tree by their
        // binding tags, since no id table is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private FragmentSholatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Spinner) bindings[2], (MaterialToolbar) bindings[1], (WebView) bindings[3]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // The tags held the markers mapBindings used to find these views; clearing them leaves
        // each view's tag free for other uses.
        this.spinner.setTag(null);
        this.toolbar.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // 0x10 alone makes the first pass bind every view and attach the spinner listener.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x10 alone already satisfies every mask tested in
            // executeBindings.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false so the caller can
        // tell it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((SholatViewModel) variable);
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
    public final void setViewModel(SholatViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 is part of masks 0x19, 0x1a and 0x1c, so a new view model refreshes title,
            // position and url together and re-registers all three flows.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id given to updateStateFlowRegistration in executeBindings: 0
        // title, 1 position, 2 url. Returning true lets the base class schedule a rebind; false
        // means no flag was set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle(fieldId);
            case 1 :
                return onChangeViewModelPosition(fieldId);
            case 2 :
                // Only fieldId 0 counts; any other id leaves the flags unchanged.
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    public final boolean onChangeViewModelPosition(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Takes and clears the pending bits in one locked step, so a change arriving while views
        // are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelTitleGetValue = null;
        StateFlow<java.lang.String> viewModelTitle = null;
        int viewModelPositionGetValue = 0;
        java.lang.Integer viewModelPositionGetValueViewModelPositionGetValue = null;
        MutableStateFlow<java.lang.Integer> viewModelPosition = null;
        java.lang.String viewModelUrlGetValue = null;
        StateFlow<java.lang.String> viewModelUrl = null;
        SholatViewModel viewModel = mViewModel;

        // 0x1f is the union of every bit; with nothing pending, no flow is read or re-registered.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: after setViewModel the bits are 0x8, and 0x8 & 0x19 is nonzero, so the
            // title is reread; after only a url emission (0x4) this block is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Passing null here, when there is no view model, drops any earlier
                    // subscription to a title flow.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            // A missing view model, flow or value all leave the position at 0, so the spinner
            // falls back to its first item.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.position
                        viewModelPosition = viewModel.getPosition();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelPosition);


                    if (viewModelPosition != null) {
                        // read viewModel.position.getValue()
                        viewModelPositionGetValueViewModelPositionGetValue = viewModelPosition.getValue();
                    }


                    // read (viewModel.position.getValue()) ?: (0)
                    viewModelPositionGetValue = viewModelPositionGetValueViewModelPositionGetValue != null ? viewModelPositionGetValueViewModelPositionGetValue : 0;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.url
                        viewModelUrl = viewModel.getUrl();
                    }
                    // Id 2 has no named handler: url emissions are handled inline in onFieldChange
                    // case 2, which sets 0x4.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelUrl);


                    if (viewModelUrl != null) {
                        // read viewModel.url.getValue()
                        viewModelUrlGetValue = viewModelUrl.getValue();
                    }
            }
        }
        // setSelection is called only when the index differs, so a value that came from the
        // spinner itself through the listener does not fire another selection.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (this.spinner.getSelectedItemPosition() != viewModelPositionGetValue) {
                this.spinner.setSelection(viewModelPositionGetValue);
            }
        }
        // The listener is attached only on a full invalidation, and later passes keep it. Its
        // first two slots are null, so only the inverse listener receives selection callbacks.
        if ((dirtyFlags & 0x10L) != 0) {
            InverseBindingListener listener = spinnerandroidSelectedItemPositionAttrChanged;
            if (listener == null) {
                this.spinner.setOnItemSelectedListener(null);
            } else {
                this.spinner.setOnItemSelectedListener(new AdapterViewBindingAdapter.OnItemSelectedComponentListener(null, null, listener));
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.toolbar.setTitle(viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Runs on each url emission and on each view model replacement, so replacing the view
            // model reloads the page even when the url string is equal.
            this.webView.loadUrl(viewModelUrlGetValue);
        }
    }
}
