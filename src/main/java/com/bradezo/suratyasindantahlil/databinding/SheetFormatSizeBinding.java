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

/**
 * Binding for the text format sheet; the four buttons and two switches are wired to the view
 * model, the chips and divider only exposed.
 */
public abstract class SheetFormatSizeBinding extends ViewDataBinding {
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public final Button fourthButton;
    public final ChipGroup chipGroup;
    public final View dividerView;
    public final Chip firstChip;
    public final Chip secondChip;
    public final MaterialSwitch firstSwitch;
    public final MaterialSwitch secondSwitch;
    public UserPrefsViewModel mViewModel;

    public SheetFormatSizeBinding(Object _bindingComponent, View _root,
                                  Button firstButton, Button secondButton, Button thirdButton,
                                  Button fourthButton, ChipGroup chipGroup, View dividerView, Chip firstChip,
                                  Chip secondChip, MaterialSwitch firstSwitch, MaterialSwitch secondSwitch) {
        // One observed field: the view model's text prefs LiveData, local id 0, so pref updates
        // rebind the switches.
        super(_bindingComponent, _root, 1);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.chipGroup = chipGroup;
        this.dividerView = dividerView;
        this.firstChip = firstChip;
        this.secondChip = secondChip;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
    }

    public abstract void setViewModel(UserPrefsViewModel viewModel);

    @NonNull
    public static SheetFormatSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<SheetFormatSizeBinding>inflateInternal(inflater, R.layout.sheet_format_size, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
