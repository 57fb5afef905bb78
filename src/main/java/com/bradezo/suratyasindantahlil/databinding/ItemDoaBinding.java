/*
 * Base type for a prayer list item binding. It keeps the row's layout and its four text views
 * together with the Doa and TextAppearancePrefs variables. inflate builds the concrete subclass
 * from item_doa, and that subclass implements the two setters and all view updates.
 */
package com.bradezo.suratyasindantahlil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradezo.suratyasindantahlil.R;

import com.bradezo.suratyasindantahlil.data.local.entity.Doa;
import com.bradezo.suratyasindantahlil.data.local.repository.TextAppearancePrefs;

public abstract class ItemDoaBinding extends ViewDataBinding {

    // views
    public final ConstraintLayout rootLayout;
    public final TextView titleView;

    public final TextView latinView;
    public final TextView notesView;
    public final TextView arabicView;

    // variables
    public Doa mDoa;
    public TextAppearancePrefs mPrefs;

    /**
     * Parameter order (title, notes, arabic, latin) differs from the field order, so callers must
     * pass the views in this order.
     */
    public ItemDoaBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, TextView titleView, TextView notesView, TextView arabicView, TextView latinView) {
        // No observable slots: neither variable is observed, so views change only when a setter is
        // called.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.notesView = notesView;
        this.arabicView = arabicView;
        this.latinView = latinView;
    }

    public abstract void setDoa(Doa doa);

    public abstract void setPrefs(TextAppearancePrefs prefs);

    @NonNull
    public static ItemDoaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemDoaBinding>inflateInternal(inflater, R.layout.item_doa, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
