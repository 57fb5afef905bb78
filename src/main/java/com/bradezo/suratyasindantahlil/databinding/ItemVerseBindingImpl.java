/*
 * Fills one verse row from a Verse and a TextAppearancePrefs, using a set of dirty bits to decide
 * what to refresh. The constructor maps the inflated views, clears their tags and calls
 * invalidateAll, so the first pass binds everything. Each setter stores its value, ORs in its bit
 * and requests a rebind. executeBindings later takes and clears the bits under the lock and
 * updates only the views whose inputs changed: the texts come from the verse, and the text size
 * and bold style come from the prefs.
 */
package com.bradezo.suratyasindantahlil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradezo.suratyasindantahlil.BR;
import com.bradezo.suratyasindantahlil.R;
import com.bradezo.suratyasindantahlil.data.local.entity.Verse;
import com.bradezo.suratyasindantahlil.data.local.repository.TextAppearancePrefs;
import com.bradezo.suratyasindantahlil.util.BindingAdapterKt;

public class ItemVerseBindingImpl extends ItemVerseBinding {

    /**
     * Lists the views that carry ids but no bound expressions, with their slot in the bindings
     * array; slots 0 to 4 hold the tagged root and the four bound text views.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.numberLayout, 5);
        sViewsWithIds.put(R.id.verseLayout, 6);
        sViewsWithIds.put(R.id.imagePlay, 7);
    }

    public long mDirtyFlags;

    public ItemVerseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root, four bound text views and the three id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ItemVerseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[5], (ImageView) bindings[7], (ConstraintLayout) bindings[6],
                (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // The tags on bound views only served to locate them during mapBindings, so they are
        // cleared afterwards.
        this.textArabic.setTag(null);
        this.numberText.setTag(null);
        this.textTranslation.setTag(null);
        this.textLatin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full rebind bit, and it overlaps both masks tested in executeBindings
            // (0x5 and 0x6), so every view is refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.textAppearancePrefs == variableId) {
            setTextAppearancePrefs((TextAppearancePrefs) variable);
        } else if (BR.verse == variableId) {
            setVerse((Verse) variable);
        } else {
            // Unknown variable ids are ignored and reported with false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while any bit is still uncleared, including the full-rebind bit set at
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setTextAppearancePrefs(TextAppearancePrefs TextAppearancePrefs) {
        this.mTextAppearancePrefs = TextAppearancePrefs;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.textAppearancePrefs);
        super.requestRebind();
    }

    @Override
    public final void setVerse(Verse Verse) {
        this.mVerse = Verse;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.verse);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the base was given zero), so there is nothing to
        // react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the bits together under the lock means a setter that runs
            // during this pass keeps its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradezo.suratyasindantahlil.data.local.entity.Verse verse = mVerse;
        java.lang.String verseNumberString = null;
        java.lang.String verseStringArab = null;
        java.lang.String verseStringTranslate = null;
        int textAppearancePrefsAyahTextSize = 0;
        com.bradezo.suratyasindantahlil.data.local.repository.TextAppearancePrefs textAppearancePrefs = mTextAppearancePrefs;
        int verseNumber = 0;
        java.lang.String verseLatin = null;
        boolean textAppearancePrefsTranslateTextStyleBold = false;
        boolean textAppearancePrefsNoteTextStyleBold = false;

        // 0x5 is the verse bit or the full bit. Example: after only setVerse the bits are 0x1, so
        // 0x1 & 0x5 is nonzero and the texts update, while 0x1 & 0x6 is zero and sizes and styles
        // are left as they were.
        if ((dirtyFlags & 0x5L) != 0) {


            // A null verse leaves every text null and the number 0, so numberText shows "0".
            if (verse != null) {
                // read verse.translation
                verseStringTranslate = verse.getTranslation();
                // read verse.latin
                verseLatin = verse.getLatin();
                // read verse.number
                verseNumber = verse.getNumber();
                // read verse.arabic
                verseStringArab = verse.getArabic();
            }


        }
        if ((dirtyFlags & 0x5L) != 0) {
            // read Integer.toString(verse.number)
            verseNumberString = java.lang.Integer.toString(verseNumber);
        }
        if ((dirtyFlags & 0x6L) != 0) {


            // A null prefs object gives a text size of 0 and leaves both bold flags false.
            if (textAppearancePrefs != null) {
                // read textAppearancePrefs.textSize
                textAppearancePrefsAyahTextSize = textAppearancePrefs.getTextSize();
                // read textAppearancePrefs.translateTextStyleBold
                textAppearancePrefsTranslateTextStyleBold = textAppearancePrefs.getTranslateTextStyleBold();
                // read textAppearancePrefs.noteTextStyleBold
                textAppearancePrefsNoteTextStyleBold = textAppearancePrefs.getNoteTextStyleBold();
            }


        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.textArabic, verseStringArab);
            TextViewBindingAdapter.setText(this.numberText, verseNumberString);
            TextViewBindingAdapter.setText(this.textTranslation, verseStringTranslate);
            TextViewBindingAdapter.setText(this.textLatin, verseLatin);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The translation and the note both use textSize; textArabic, the Arabic text, takes
            // no size or style here.
            BindingAdapterKt.setTextSize(this.textTranslation, textAppearancePrefsAyahTextSize);
            BindingAdapterKt.setTextStyleBold(this.textTranslation, textAppearancePrefsTranslateTextStyleBold);
            BindingAdapterKt.setTextSize(this.textLatin, textAppearancePrefsAyahTextSize);
            BindingAdapterKt.setTextStyleBold(this.textLatin, textAppearancePrefsNoteTextStyleBold);
        }
    }

    /* flag mapping
        flag 0 (0x1L): verse
        flag 1 (0x2L): textAppearancePrefs
        flag 2 (0x4L): null
    flag mapping end*/
}
