/*
 * Binds the text format sheet to a UserPrefsViewModel in both directions. Values flow in through
 * the view model's textAppearancePrefs LiveData, which is observed in slot 0 and drives the
 * checked state of the two bold switches. User input flows out through four click callbacks for
 * the size buttons and two cached checked-change listeners for the switches. Dirty bits 0x1
 * (LiveData value), 0x2 (view model) and 0x4 (full rebind) decide which of these executeBindings
 * refreshes.
 */
package com.bradezo.suratyasindantahlil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.bradezo.suratyasindantahlil.BR;
import com.bradezo.suratyasindantahlil.R;
import com.bradezo.suratyasindantahlil.data.local.repository.TextAppearancePrefs;
import com.bradezo.suratyasindantahlil.generated.callback.OnClickListener;
import com.bradezo.suratyasindantahlil.ui.viewmodel.UserPrefsViewModel;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.materialswitch.MaterialSwitch;

public class SheetFormatSizeBindingImpl extends SheetFormatSizeBinding implements com.bradezo.suratyasindantahlil.generated.callback.OnClickListener.Listener {

    /**
     * Lists the id-only views and their slots 7 to 16. Slots 0 to 6 hold the tagged root, the four
     * size buttons and the two switches, whose tags are cleared after mapping.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dragHandle, 7);
        sViewsWithIds.put(R.id.formatSizeTitle, 8);
        sViewsWithIds.put(R.id.chipGroup, 9);
        sViewsWithIds.put(R.id.kemenagChip, 10);
        sViewsWithIds.put(R.id.indopakChip, 11);
        sViewsWithIds.put(R.id.arabicTypefaceLabel, 12);
        sViewsWithIds.put(R.id.arabicSizeLabel, 13);
        sViewsWithIds.put(R.id.labelTranslate, 14);
        sViewsWithIds.put(R.id.divider, 15);
        sViewsWithIds.put(R.id.labelNote, 16);
    }

    /**
     * Both listeners are created on the first binding that has a view model and are then reused;
     * only their value field is swapped.
     */
    public OnCheckedChangeListenerImpl mViewModelOnTranslateTextStyleBoldChanged;
    public OnCheckedChangeListenerImpl1 mViewModelOnNoteTextStyleBoldChanged;
    /**
     * The constructor overwrites this with 0x4 before requesting the first rebind.
     */
    public long mDirtyFlags = -1L;
    /**
     * These are the click adapters. The int passed to each is the sourceId that
     * _internalCallbackOnClick receives, and the numbers in the field names differ from those ids.
     */
    public final OnClickListener mCallback5;
    public final OnClickListener mCallback3;
    public final OnClickListener mCallback6;
    public final OnClickListener mCallback4;

    public SheetFormatSizeBindingImpl(
            DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private SheetFormatSizeBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root
                , (Button) bindings[6]
                , (Button) bindings[5]
                , (Button) bindings[4]
                , (Button) bindings[1]
                , (ChipGroup) bindings[9]
                , (View) bindings[15]
                , (Chip) bindings[11]
                , (Chip) bindings[10]
                , (MaterialSwitch) bindings[2]
                , (MaterialSwitch) bindings[3]
        );
        // views without bindings, only checked for their expected types
        TextView arabicSizeLabel = (TextView) bindings[13];
        TextView arabicTypefaceLabel = (TextView) bindings[12];
        BottomSheetDragHandleView dragHandleView = (BottomSheetDragHandleView) bindings[7];
        TextView titleText = (TextView) bindings[8];
        TextView labelNote = (TextView) bindings[16];
        TextView labelTranslate = (TextView) bindings[14];
        this.smallTextSizeButton.setTag(null);
        this.mediumTextSizeButton.setTag(null);
        this.largeTextSizeButton.setTag(null);
        this.extraLargeTextSizeButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.translateBoldSwitch.setTag(null);
        this.noteBoldSwitch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 1);
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The full bit makes the first pass attach the click listeners, which happens only when
        // that bit is set.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((UserPrefsViewModel) variable);
        } else {
            // Only viewModel is accepted; other ids return false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(UserPrefsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 refreshes the LiveData registration, the switch states and the listeners'
            // view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field: the textAppearancePrefs LiveData.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTextAppearancePrefsLiveData((LiveData<TextAppearancePrefs>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTextAppearancePrefsLiveData(LiveData<TextAppearancePrefs> ViewModelTextAppearancePrefsLiveData, int fieldId) {
        // Only fieldId 0 marks the value dirty (0x1) and returns true to request a rebind; any
        // other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a change arriving during this
            // pass keeps its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserPrefsViewModel viewModel = mViewModel;
        LiveData<TextAppearancePrefs> viewModelTextAppearancePrefsLiveData = null;
        TextAppearancePrefs viewModelTextAppearancePrefsLiveDataGetValue = null;
        boolean viewModelTextAppearancePrefsTranslateTextStyleBold = false;
        OnCheckedChangeListenerImpl viewModelOnTranslateTextStyleBoldChanged = null;
        OnCheckedChangeListenerImpl1 viewModelOnNoteTextStyleBoldChanged = null;
        boolean viewModelTextAppearancePrefsNoteTextStyleBold = false;

        if ((dirtyFlags & 0x7L) != 0) {



                // Listeners are only touched when the view model itself changed or on a full
                // rebind. If the view model is null they stay null, so the switches below get
                // their listeners removed.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // reuse the cached listeners, creating them on first use
                    viewModelOnTranslateTextStyleBoldChanged = mViewModelOnTranslateTextStyleBoldChanged;
                    if (viewModelOnTranslateTextStyleBoldChanged == null) {
                        viewModelOnTranslateTextStyleBoldChanged = new OnCheckedChangeListenerImpl();
                        mViewModelOnTranslateTextStyleBoldChanged = viewModelOnTranslateTextStyleBoldChanged;
                    }
                    viewModelOnTranslateTextStyleBoldChanged.value = viewModel;
                    viewModelOnNoteTextStyleBoldChanged = mViewModelOnNoteTextStyleBoldChanged;
                    if (viewModelOnNoteTextStyleBoldChanged == null) {
                        viewModelOnNoteTextStyleBoldChanged = new OnCheckedChangeListenerImpl1();
                        mViewModelOnNoteTextStyleBoldChanged = viewModelOnNoteTextStyleBoldChanged;
                    }
                    viewModelOnNoteTextStyleBoldChanged.value = viewModel;
                }
                if (viewModel != null) {
                    // read viewModel.textAppearancePrefs
                    viewModelTextAppearancePrefsLiveData = viewModel.getTextAppearancePrefs();
                }

                // Moves observation in slot 0 to the current LiveData. Passing null drops the old
                // observer, so a replaced or cleared view model no longer triggers rebinds.
                // Changes only arrive while the binding has a lifecycle owner.
                updateLiveDataRegistration(0, viewModelTextAppearancePrefsLiveData);


                if (viewModelTextAppearancePrefsLiveData != null) {
                    // read viewModel.textAppearancePrefs.getValue()
                    viewModelTextAppearancePrefsLiveDataGetValue = viewModelTextAppearancePrefsLiveData.getValue();
                }


                // A null LiveData value, or no view model, leaves both flags false, so both
                // switches show unchecked.
                if (viewModelTextAppearancePrefsLiveDataGetValue != null) {
                    // read viewModel.textAppearancePrefs.getValue().noteTextStyleBold
                    viewModelTextAppearancePrefsNoteTextStyleBold = viewModelTextAppearancePrefsLiveDataGetValue.getNoteTextStyleBold();
                    // read viewModel.textAppearancePrefs.getValue().translateTextStyleBold
                    viewModelTextAppearancePrefsTranslateTextStyleBold = viewModelTextAppearancePrefsLiveDataGetValue.getTranslateTextStyleBold();
                }
        }
        // The click callbacks read mViewModel at click time, so they are set once on the full
        // rebind and need no update when the view model changes.
        if ((dirtyFlags & 0x4L) != 0) {
                this.smallTextSizeButton.setOnClickListener(mCallback5);
                this.mediumTextSizeButton.setOnClickListener(mCallback6);
                this.largeTextSizeButton.setOnClickListener(mCallback3);
                this.extraLargeTextSizeButton.setOnClickListener(mCallback4);
        }
        // Example: a LiveData update alone gives bits 0x1. That passes 0x7 and resyncs the
        // switches, but it fails 0x6, so the listeners stay as they are.
        if ((dirtyFlags & 0x7L) != 0) {
                MaterialSwitch translateBoldSwitch = this.translateBoldSwitch;
                // Calling setChecked only on a real difference avoids firing an attached listener,
                // and so writing back to the view model, when the switch already shows the stored
                // value.
                if (translateBoldSwitch.isChecked() != viewModelTextAppearancePrefsTranslateTextStyleBold) {
                    translateBoldSwitch.setChecked(viewModelTextAppearancePrefsTranslateTextStyleBold);
                }
                MaterialSwitch noteBoldSwitch = this.noteBoldSwitch;
                if (noteBoldSwitch.isChecked() != viewModelTextAppearancePrefsNoteTextStyleBold) {
                    noteBoldSwitch.setChecked(viewModelTextAppearancePrefsNoteTextStyleBold);
                }
        }
        // Listeners are attached after the checked state is synced, so the first sync, made before
        // any listener exists, does not call the view model.
        if ((dirtyFlags & 0x6L) != 0) {
                this.translateBoldSwitch.setOnCheckedChangeListener(viewModelOnTranslateTextStyleBoldChanged);
                this.noteBoldSwitch.setOnCheckedChangeListener(viewModelOnNoteTextStyleBoldChanged);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case copies mViewModel to a local and skips the call when it is null, so taps
        // before setViewModel are ignored.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                UserPrefsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onExtraLargeTextSizeClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                UserPrefsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onLargeTextSizeClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                UserPrefsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onMediumTextSizeClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                UserPrefsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSmallTextSizeClicked();
                }
                break;
            }
        }
    }

    /**
     * Forwards a switch change, with the button and its new state, to
     * onTranslateTextStyleBoldChanged of the view model held in value; executeBindings sets value
     * before attaching the listener.
     */
    public static class OnCheckedChangeListenerImpl implements CompoundButton.OnCheckedChangeListener{
        public UserPrefsViewModel value;
        @Override
        public final void onCheckedChanged(CompoundButton arg0, boolean arg1) {
            this.value.onTranslateTextStyleBoldChanged(arg0, arg1);
        }
    }
    /**
     * Works the same way for the note switch, calling onNoteTextStyleBoldChanged.
     */
    public static class OnCheckedChangeListenerImpl1 implements CompoundButton.OnCheckedChangeListener{
        public UserPrefsViewModel value;
        @Override
        public final void onCheckedChanged(CompoundButton arg0, boolean arg1) {
            this.value.onNoteTextStyleBoldChanged(arg0, arg1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.textAppearancePrefs
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
