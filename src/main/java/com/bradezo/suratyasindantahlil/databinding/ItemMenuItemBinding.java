package com.bradezo.suratyasindantahlil.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bradezo.suratyasindantahlil.data.local.entity.MenuItem;
import com.google.android.material.card.MaterialCardView;

/**
 * Base binding for a menu card with icon and title.
 */
public abstract class ItemMenuItemBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public final ImageView iconView;

    public final MaterialCardView cardView;

    public final TextView titleView;

    /**
     * The item and title variables are updated only through their setters.
     */
    public MenuItem mItem;
    public String mTitle;

    /**
     * Parameters come in card, icon, title order, unlike the field declarations.
     */
    public ItemMenuItemBinding(Object _bindingComponent, View _root
        , MaterialCardView cardView
        , ImageView iconView
        , TextView titleView
    ) {
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.iconView = iconView;
        this.titleView = titleView;
    }


    public abstract void setTitle(String title);

    public abstract void setItem(MenuItem item);

}
