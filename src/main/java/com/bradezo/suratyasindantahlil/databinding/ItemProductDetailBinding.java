/*
 * Base type for a product row binding: holds one button and the in-app product details variable,
 * and inflates item_product_detail into the subclass that implements setDetails.
 */
package com.bradezo.suratyasindantahlil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradezo.suratyasindantahlil.R;
import com.limurse.iap.DataWrappers;

public abstract class ItemProductDetailBinding extends ViewDataBinding {

    // views
    public final Button button;

    // variables
    public DataWrappers.ProductDetails mDetails;

    public ItemProductDetailBinding(Object _bindingComponent, View _root, Button button) {
        // No observable slots; the button changes only through setDetails.
        super(_bindingComponent, _root, 0);
        this.button = button;
    }

    public abstract void setDetails(DataWrappers.ProductDetails details);

    public static ItemProductDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_product_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
