package com.bradezo.suratyasindantahlil.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradezo.suratyasindantahlil.data.local.entity.Doa;
import com.bradezo.suratyasindantahlil.data.local.repository.TextAppearancePrefs;
import com.bradezo.suratyasindantahlil.util.BindingAdapterKt;

/**
 * Binds a prayer row; text fields change with the prayer and styling with the preferences, each on
 * its own dirty bit.
 */
public class ItemDoaBindingImpl extends ItemDoaBinding {

    /**
     * Bits: 0x1 prayer changed, 0x2 preferences changed, 0x4 everything invalidated. Starts at
     * zero, so nothing is bound until a setter or invalidateAll runs.
     */
    public long dirtyFlags;

    public ItemDoaBindingImpl(Object bindingComponent, View root, ConstraintLayout rootLayout, TextView titleView, TextView notesView, TextView arabicView, TextView latinView) {
        super(bindingComponent, root
            , rootLayout
            , titleView
            , notesView
            , arabicView
            , latinView
        );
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
    public final void setDoa(Doa doa) {
        this.mDoa = doa;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }
    @Override
    public final void setPrefs(TextAppearancePrefs prefs) {
        this.mPrefs = prefs;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    public final void invalidateAll() {
        synchronized(this) {
            // 0x4 is included in both masks of executeBindings, so this forces every view to
            // refresh.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String doaNotes = null;
        java.lang.String doaTitle = null;
        java.lang.String doaLatin = null;
        Doa doa = mDoa;
        java.lang.String doaArabic = null;
        int prefsTextSize = 0;
        boolean prefsArabicBold = false;
        TextAppearancePrefs prefs = mPrefs;
        boolean prefsLatinItalic = false;
        boolean notesNotNull = false;

        // 0x5 is prayer changed or full refresh.
        if ((dirtyFlags & 0x5L) != 0) {

            if (doa != null) {
                // read doa.arabic
                doaArabic = doa.arabic;
                // read doa.latin
                doaLatin = doa.latin;
                // read doa.title
                doaTitle = doa.title;
                // read doa.notes
                doaNotes = doa.notes;
            }

            // notes are shown unless they are an empty string
            notesNotNull = !(doaNotes != null ? doaNotes.isEmpty() : false);
        }
        // Without preferences the defaults are size 0 and both flags off, and these are still
        // applied to the views below.
        if ((dirtyFlags & 0x6L) != 0 && prefs != null) {
            // read prefs.textSize
            prefsTextSize = prefs.textSize;
            // read prefs.arabicBold
            prefsArabicBold = prefs.arabicBold;
            // read prefs.latinItalic
            prefsLatinItalic = prefs.latinItalic;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.a(this.titleView, doaTitle);
            TextViewBindingAdapter.a(this.notesView, doaNotes);
            BindingAdapterKt.setFlag(this.notesView, notesNotNull);
            TextViewBindingAdapter.a(this.arabicView, doaArabic);
            TextViewBindingAdapter.a(this.latinView, doaLatin);
        }
        // 0x6 is preferences changed or full refresh.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapterKt.setTextSize(this.arabicView, prefsTextSize);
            BindingAdapterKt.setFlag(this.arabicView, prefsArabicBold);
            BindingAdapterKt.setTextSize(this.latinView, prefsTextSize);
            BindingAdapterKt.setFlag(this.latinView, prefsLatinItalic);
        }
    }
}
