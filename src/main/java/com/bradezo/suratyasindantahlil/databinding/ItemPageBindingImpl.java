/*
 * Fills a scrolling tahlil page from a Tahlil and applies TextAppearancePrefs to its Arabic and
 * Latin text. Each setter sets its bit in dirtyFlags and requests a rebind. executeBindings then
 * clears the bits and reruns the content block, the appearance block or both. The bit layout is
 * the reverse of ItemDoaBindingImpl: here 0x1 is prefs and 0x2 is the page text.
 */
package com.bradezo.suratyasindantahlil.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradezo.suratyasindantahlil.BR;
import com.bradezo.suratyasindantahlil.data.local.entity.Tahlil;
import com.bradezo.suratyasindantahlil.data.local.repository.TextAppearancePrefs;
import com.bradezo.suratyasindantahlil.util.BindingAdapterKt;

public class ItemPageBindingImpl extends ItemPageBinding  {

    /**
     * Bits: 0x1 preferences changed, 0x2 tahlil changed, 0x4 everything invalidated. The
     * constructor's invalidateAll sets 0x4, so the first pass binds every view.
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
            // 0x2 is in mask 0x6 only, so new page text leaves size and style alone.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tahlil);
        requestRebind();
    }
    @Override
    public final void setPrefs(TextAppearancePrefs prefs) {
        this.mPrefs = prefs;
        synchronized(this) {
            // 0x1 is in mask 0x5 only, so new prefs restyle the views without resetting their
            // text.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.prefs);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.tahlil == variableId) {
            setTahlil((Tahlil) variable);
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

        // A null prefs keeps the defaults, so the adapters below get size 0 and false for both
        // styles.
        if ((dirtyFlags & 0x5L) != 0 && prefs != null) {
            // read prefs.textSize
            prefsTextSize = prefs.getTextSize();
            // read prefs.arabicBold
            prefsArabicBold = prefs.getArabicBold();
            // read prefs.latinItalic
            prefsLatinItalic = prefs.getLatinItalic();
        }
        // A null Tahlil leaves all four strings null; the notes then count as present, so
        // tahlilNotesNotNull is true.
        if ((dirtyFlags & 0x6L) != 0) {

                if (tahlil != null) {
                    // read tahlil.title
                    tahlilTitle = tahlil.getTitle();
                    // read tahlil.notes
                    tahlilNotes = tahlil.getNotes();
                    // read tahlil.arabic
                    tahlilArabic = tahlil.getArabic();
                    // read tahlil.latin
                    tahlilLatin = tahlil.getLatin();
                }

                // notes are shown unless they are an empty string
                tahlilNotesNotNull = !(tahlilNotes != null ? tahlilNotes.isEmpty() : false);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, tahlilTitle);
            TextViewBindingAdapter.setText(this.notesView, tahlilNotes);
            BindingAdapterKt.bindVisibility(this.notesView, tahlilNotesNotNull);
            TextViewBindingAdapter.setText(this.arabicView, tahlilArabic);
            TextViewBindingAdapter.setText(this.latinView, tahlilLatin);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The same size goes to both text views; bold applies only to the Arabic view and
            // italic only to the Latin view.
            BindingAdapterKt.setTextSize(this.arabicView, prefsTextSize);
            BindingAdapterKt.setTextStyleBold(this.arabicView, prefsArabicBold);
            BindingAdapterKt.setTextSize(this.latinView, prefsTextSize);
            BindingAdapterKt.setTextStyleItalic(this.latinView, prefsLatinItalic);
        }
    }

    public ItemPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five views, the scroll root and four text views, all located by binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 scroll root, 1 title, 2 arabic, 3 latin, 4 notes. Notes goes third to match the
        // base constructor's parameter order.
        super(bindingComponent, root, (NestedScrollView) bindings[0], (TextView) bindings[1],
                (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        this.scrollView.setTag(null);
        this.titleView.setTag(null);
        this.notesView.setTag(null);
        this.arabicView.setTag(null);
        this.latinView.setTag(null);
        setRootTag(root);
        // Runs after the views are assigned, marking 0x4 so the first pass fills both text and
        // appearance.
        invalidateAll();
    }
}
