/*
 * Keeps a menu card's title text in step with its MenuItem through dirty bits. setItem stores the
 * item, sets a bit and requests a rebind. executeBindings takes and clears the bits under the lock
 * and writes item.title to the title view when either bit is set. The bits are shared by all these
 * methods and guarded by synchronized(this).
 */
package com.bradezo.suratyasindantahlil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradezo.suratyasindantahlil.BR;
import com.bradezo.suratyasindantahlil.R;
import com.bradezo.suratyasindantahlil.data.local.entity.MenuItem;
import com.google.android.material.card.MaterialCardView;

/**
 * Binds a menu card's title to item.title; the title variable is stored only.
 */
public class ItemMenuItemBindingImpl extends ItemMenuItemBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconView, 2);
    }

    /**
     * Bits: 0x1 item changed, 0x2 first bind.
     */
    public long dirtyFlags = -1L;

    public ItemMenuItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three binding slots: 0 is the card root and 1 the title view, both found by their
        // binding tags, and 2 is the icon, found by its id through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemMenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialCardView) bindings[0], (ImageView) bindings[2], (TextView) bindings[1]);
        // The tags that let mapBindings find these views are cleared once the views are held.
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than adds to the pending bits, so the first bind writes the title
            // even before any item is set.
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((MenuItem) variable);
        } else if (BR.title == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setTitle(String title) {
        // No dirty bit and no rebind: executeBindings reads only mItem, so a new title alone
        // changes nothing on screen.
        this.mTitle = title;
    }

    @Override
    public final void setItem(MenuItem item) {
        this.mItem = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock means a setItem that arrives during this pass sets fresh
            // bits and requests another pass.
            this.dirtyFlags = 0;
        }
        String itemTitle = null;
        MenuItem item = mItem;
        // 0x3 covers both bits; e.g. a first bind with no item gives bits 0x2 and sets the text to
        // null, clearing the view.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.title
                itemTitle = item.getTitle();
            }
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
    }
}
