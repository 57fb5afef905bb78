/*
 * Shows a product's title as the text of a button. setDetails stores the details, sets bit 0x1 and
 * requests a rebind. executeBindings then clears the bits and rewrites the button text when either
 * bit is pending.
 */
package com.bradezo.suratyasindantahlil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradezo.suratyasindantahlil.BR;
import com.limurse.iap.DataWrappers;

public class ItemProductDetailBindingImpl extends ItemProductDetailBinding {

    /**
     * Bits: 0x1 details replaced, 0x2 everything invalidated. The constructor narrows the initial
     * all-ones value to 0x2.
     */
    public long dirtyFlags = -1L;
    // views
    public final FrameLayout mboundView0;

    public ItemProductDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two views, the root frame and the button, both found by binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[1]);
        // The root frame has no field in the base type, so this subclass keeps it.
        mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        this.button.setTag(null);
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other id is refused with false.
        if (BR.details == variableId) {
            setDetails((DataWrappers.ProductDetails) variable);
            return true;
        }
        return false;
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
    public final void setDetails(DataWrappers.ProductDetails details) {
        this.mDetails = details;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.details);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never apply.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and reset under the lock, so a setDetails during this pass marks the next
            // one.
            this.dirtyFlags = 0;
        }
        java.lang.String detailsTitle = null;
        DataWrappers.ProductDetails details = mDetails;

        // With no details the title stays null and the button text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (details != null) {
                    detailsTitle = details.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.button, detailsTitle);
        }
    }
}
