/*
 * Base type for a tahlil page binding: a NestedScrollView root with title, notes, Arabic and Latin
 * text views, plus the Tahlil and TextAppearancePrefs variables. inflate builds the concrete
 * subclass from item_page, and that subclass implements both setters and the view updates.
 */
package com.bradezo.suratyasindantahlil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradezo.suratyasindantahlil.R;

import com.bradezo.suratyasindantahlil.data.local.entity.Tahlil;
import com.bradezo.suratyasindantahlil.data.local.repository.TextAppearancePrefs;

public abstract class ItemPageBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public final TextView arabicView;

    public final TextView latinView;

    public final TextView notesView;

    public final NestedScrollView scrollView;

    public final TextView titleView;

    // variables
    public Tahlil mTahlil;
    public TextAppearancePrefs mPrefs;

    /**
     * Parameter order is scroll view, title, notes, arabic, latin, which differs from the field
     * order, so callers must pass the views in this order.
     */
    public ItemPageBinding(Object _bindingComponent, View _root
        , NestedScrollView scrollView
        , TextView titleView
        , TextView notesView
        , TextView arabicView
        , TextView latinView
    ) {
        // No observable slots: neither variable is observed, so views change only when a setter is
        // called.
        super(_bindingComponent, _root, 0);
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.notesView = notesView;
        this.arabicView = arabicView;
        this.latinView = latinView;
    }


    public abstract void setTahlil(Tahlil tahlil);

    public abstract void setPrefs(TextAppearancePrefs prefs);

    @NonNull
    public static ItemPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemPageBinding>inflateInternal(inflater, R.layout.item_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
