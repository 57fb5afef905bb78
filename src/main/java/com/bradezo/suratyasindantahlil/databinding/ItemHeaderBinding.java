/*
 * Base type for a header row binding: exposes its single text view and the text variable, and
 * inflates item_header into the concrete subclass, which implements setText.
 */
package com.bradezo.suratyasindantahlil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradezo.suratyasindantahlil.R;

public abstract class ItemHeaderBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public String mText;

    public final TextView textView;

    public ItemHeaderBinding(Object _bindingComponent, View _root
        , TextView textView
    ) {
        // No observable slots; the text changes only through setText.
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }


    public abstract void setText(String text);

    @NonNull
    public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemHeaderBinding>inflateInternal(inflater, R.layout.item_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
