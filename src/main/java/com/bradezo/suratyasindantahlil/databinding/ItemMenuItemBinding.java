/*
 * Base type for a menu card binding. It holds the card, its icon and title views, plus the
 * MenuItem and title variables, and inflates item_menu_item into a concrete subclass that
 * implements both setters.
 */
package com.bradezo.suratyasindantahlil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradezo.suratyasindantahlil.R;
import com.bradezo.suratyasindantahlil.data.local.entity.MenuItem;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemMenuItemBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public final ImageView iconView;

    public final MaterialCardView cardView;

    public final TextView titleView;

    public MenuItem mItem;
    public String mTitle;

    /**
     * Constructor order is card, icon, title, which differs from the field order.
     */
    public ItemMenuItemBinding(Object _bindingComponent, View _root
        , MaterialCardView cardView
        , ImageView iconView
        , TextView titleView
    ) {
        // No observable slots, so the card changes only through setTitle and setItem.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.iconView = iconView;
        this.titleView = titleView;
    }


    public abstract void setTitle(String title);

    public abstract void setItem(MenuItem item);

    @NonNull
    public static ItemMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemMenuItemBinding>inflateInternal(inflater, R.layout.item_menu_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
