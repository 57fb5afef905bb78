/*
 * Holds the views of the text format sheet and a single bound UserPrefsViewModel, whose setter is
 * left to the subclass. The base reserves one observed field, which the subclass uses for the view
 * model's text appearance LiveData. inflate builds R.layout.sheet_format_size through the data
 * binding inflater with the default component.
 */
package com.bradezo.suratyasindantahlil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradezo.suratyasindantahlil.R;

import com.bradezo.suratyasindantahlil.ui.viewmodel.UserPrefsViewModel;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.materialswitch.MaterialSwitch;

public abstract class SheetFormatSizeBinding extends ViewDataBinding {
    public final Button smallTextSizeButton;
    public final Button mediumTextSizeButton;
    public final Button largeTextSizeButton;
    public final Button extraLargeTextSizeButton;
    /**
     * The chip group, both chips and the divider are exposed for code to use directly; the
     * subclass binds no values to them.
     */
    public final ChipGroup chipGroup;
    public final View divider;
    public final Chip indopakChip;
    public final Chip kemenagChip;
    public final MaterialSwitch translateBoldSwitch;
    public final MaterialSwitch noteBoldSwitch;
    /**
     * No getter is declared for this field; it stays null until setViewModel runs.
     */
    public UserPrefsViewModel mViewModel;

    public SheetFormatSizeBinding(Object _bindingComponent, View _root,
                                  Button smallTextSizeButton, Button mediumTextSizeButton, Button largeTextSizeButton,
                                  Button extraLargeTextSizeButton, ChipGroup chipGroup, View divider, Chip indopakChip,
                                  Chip kemenagChip, MaterialSwitch translateBoldSwitch, MaterialSwitch noteBoldSwitch) {
        // One observed field slot; slot 0 holds the LiveData registered during executeBindings.
        super(_bindingComponent, _root, 1);
        this.smallTextSizeButton = smallTextSizeButton;
        this.mediumTextSizeButton = mediumTextSizeButton;
        this.largeTextSizeButton = largeTextSizeButton;
        this.extraLargeTextSizeButton = extraLargeTextSizeButton;
        this.chipGroup = chipGroup;
        this.divider = divider;
        this.indopakChip = indopakChip;
        this.kemenagChip = kemenagChip;
        this.translateBoldSwitch = translateBoldSwitch;
        this.noteBoldSwitch = noteBoldSwitch;
    }

    public abstract void setViewModel(UserPrefsViewModel viewModel);

    @NonNull
    public static SheetFormatSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated root is added to root.
        return ViewDataBinding.<SheetFormatSizeBinding>inflateInternal(inflater, R.layout.sheet_format_size, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
