/*
 * Fills a prayer list row from a Doa and applies TextAppearancePrefs to its Arabic and Latin text.
 * setDoa and setPrefs each set their own bit in dirtyFlags and request a rebind. executeBindings
 * then clears the bits and updates only the text content, only the appearance, or both. Nothing is
 * observed, so later changes inside a Doa or prefs object reach the views only when the setter is
 * called again.
 */
package com.bradezo.suratyasindantahlil.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradezo.suratyasindantahlil.BR;
import com.bradezo.suratyasindantahlil.data.local.entity.Doa;
import com.bradezo.suratyasindantahlil.data.local.repository.TextAppearancePrefs;
import com.bradezo.suratyasindantahlil.util.BindingAdapterKt;

public class ItemDoaBindingImpl extends ItemDoaBinding {

    /**
     * Bits: 0x1 prayer changed, 0x2 preferences changed, 0x4 everything invalidated. The
     * constructor's invalidateAll sets 0x4, so the first pass binds every view.
     */
    public long dirtyFlags;

    public ItemDoaBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five views, the root layout and four text views, all located by binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemDoaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 root, 1 title, 2 arabic, 3 latin, 4 notes. Notes is passed second to match the
        // base constructor's parameter order.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
        );
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.notesView.setTag(null);
        this.arabicView.setTag(null);
        this.latinView.setTag(null);
        setRootTag(root);
        // Sets 0x4, so the first pass runs both the text and the appearance blocks.
        invalidateAll();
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
            // 0x1 is in mask 0x5 only, so a new Doa rewrites the text but not the size or style.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.doa);
        requestRebind();
    }
    @Override
    public final void setPrefs(TextAppearancePrefs prefs) {
        this.mPrefs = prefs;
        synchronized(this) {
            // 0x2 is in mask 0x6 only, so new prefs restyle the views without resetting their
            // text.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.prefs);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.doa == variableId) {
            setDoa((Doa) variable);
        } else if (BR.prefs == variableId) {
            setPrefs((TextAppearancePrefs) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since 0x4 alone already satisfies both masks.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to accept.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so setter calls during this pass mark the next
            // one.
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

        // With a null Doa all four strings stay null and notesNotNull ends up true; notes of ""
        // give false.
        if ((dirtyFlags & 0x5L) != 0) {

            if (doa != null) {
                // read doa.arabic
                doaArabic = doa.getArabic();
                // read doa.latin
                doaLatin = doa.getLatin();
                // read doa.title
                doaTitle = doa.getTitle();
                // read doa.notes
                doaNotes = doa.getNotes();
            }

            // notes are shown unless they are an empty string
            notesNotNull = !(doaNotes != null ? doaNotes.isEmpty() : false);
        }
        // When prefs is null the defaults stay in place, so the adapters below receive size 0 and
        // false for both bold and italic.
        if ((dirtyFlags & 0x6L) != 0 && prefs != null) {
            // read prefs.textSize
            prefsTextSize = prefs.getTextSize();
            // read prefs.arabicBold
            prefsArabicBold = prefs.getArabicBold();
            // read prefs.latinItalic
            prefsLatinItalic = prefs.getLatinItalic();
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, doaTitle);
            TextViewBindingAdapter.setText(this.notesView, doaNotes);
            BindingAdapterKt.bindVisibility(this.notesView, notesNotNull);
            TextViewBindingAdapter.setText(this.arabicView, doaArabic);
            TextViewBindingAdapter.setText(this.latinView, doaLatin);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The same size goes to both the Arabic and the Latin view; bold applies only to the
            // Arabic view, italic only to the Latin view.
            BindingAdapterKt.setTextSize(this.arabicView, prefsTextSize);
            BindingAdapterKt.setTextStyleBold(this.arabicView, prefsArabicBold);
            BindingAdapterKt.setTextSize(this.latinView, prefsTextSize);
            BindingAdapterKt.setTextStyleItalic(this.latinView, prefsLatinItalic);
        }
    }
}
