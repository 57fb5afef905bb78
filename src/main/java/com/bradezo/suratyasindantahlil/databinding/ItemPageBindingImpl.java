package com.bradezo.suratyasindantahlil.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradezo.suratyasindantahlil.data.local.entity.Tahlil;
import com.bradezo.suratyasindantahlil.data.local.repository.TextAppearancePrefs;
import com.bradezo.suratyasindantahlil.util.BindingAdapterKt;

/**
 * Binds one tahlil page; the bit numbers differ from the prayer row, so masks cannot be copied
 * between the two.
 */
public class ItemPageBindingImpl extends ItemPageBinding  {

    /**
     * Bits: 0x1 preferences changed, 0x2 tahlil changed, 0x4 everything invalidated. Starts at
     * zero, so nothing is bound until a setter or invalidateAll runs.
     */
    public long dirtyFlags;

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
    public final void setTahlil(Tahlil tahlil) {
        this.mTahlil = tahlil;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public final void setPrefs(TextAppearancePrefs prefs) {
        this.mPrefs = prefs;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    public final void invalidateAll() {
        synchronized(this) {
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
        int prefsTextSize = 0;
        TextAppearancePrefs prefs = mPrefs;
        Tahlil tahlil = mTahlil;
        boolean prefsArabicBold = false;
        boolean prefsLatinItalic = false;
        boolean tahlilNotesNotNull = false;
        java.lang.String tahlilNotes = null;
        java.lang.String tahlilTitle = null;
        java.lang.String tahlilArabic = null;
        java.lang.String tahlilLatin = null;

        // 0x5 is preferences changed or full refresh; without preferences the styling falls back
        // to size 0 and both flags off.
        if ((dirtyFlags & 0x5L) != 0 && prefs != null) {
            // read prefs.textSize
            prefsTextSize = prefs.textSize;
            // read prefs.arabicBold
            prefsArabicBold = prefs.arabicBold;
            // read prefs.latinItalic
            prefsLatinItalic = prefs.latinItalic;
        }
        // 0x6 is tahlil changed or full refresh.
        if ((dirtyFlags & 0x6L) != 0) {

                if (tahlil != null) {
                    // read tahlil.title
                    tahlilTitle = tahlil.title;
                    // read tahlil.notes
                    tahlilNotes = tahlil.notes;
                    // read tahlil.arabic
                    tahlilArabic = tahlil.arabic;
                    // read tahlil.latin
                    tahlilLatin = tahlil.latin;
                }

                // notes are shown unless they are an empty string
                tahlilNotesNotNull = !(tahlilNotes != null ? tahlilNotes.isEmpty() : false);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.a(this.titleView, tahlilTitle);
            TextViewBindingAdapter.a(this.notesView, tahlilNotes);
            BindingAdapterKt.setFlag(this.notesView, tahlilNotesNotNull);
            TextViewBindingAdapter.a(this.arabicView, tahlilArabic);
            TextViewBindingAdapter.a(this.latinView, tahlilLatin);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapterKt.setTextSize(this.arabicView, prefsTextSize);
            BindingAdapterKt.setFlag(this.arabicView, prefsArabicBold);
            BindingAdapterKt.setTextSize(this.latinView, prefsTextSize);
            BindingAdapterKt.setFlag(this.latinView, prefsLatinItalic);
        }
    }

    public ItemPageBindingImpl(Object bindingComponent, View root, NestedScrollView scrollView, TextView titleView,
            TextView notesView, TextView arabicView, TextView latinView) {
        super(bindingComponent, root, scrollView, titleView, notesView, arabicView, latinView);
    }
}
