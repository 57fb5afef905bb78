/*
 * Builds the one-line heading of the verse action sheet from the surah name and the verse number.
 * Both setters store their value, set a dirty bit and request a rebind. executeBindings takes the
 * bits and, if any is set, recomputes the whole heading and writes it to verseTitle. The action
 * buttons are only looked up here; nothing is bound to them.
 */
package com.bradezo.suratyasindantahlil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradezo.suratyasindantahlil.BR;
import com.bradezo.suratyasindantahlil.R;
import com.bradezo.suratyasindantahlil.data.local.entity.Verse;

public class SheetActionBottomBindingImpl extends SheetActionBottomBinding {

    /**
     * Lists the id-only views and their slots. dragHandle takes slot 2 but is not passed on to the
     * base, and slots 0 and 1 hold the tagged root and verseTitle.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dragHandle, 2);
        sViewsWithIds.put(R.id.btnPlay, 3);
        sViewsWithIds.put(R.id.btnCopy, 4);
        sViewsWithIds.put(R.id.btnShareImage, 5);
        sViewsWithIds.put(R.id.btnShare, 6);
    }

    /**
     * Bit 0x1 is the verse, 0x2 the surah, 0x4 a full rebind; starts at zero, so the heading stays
     * unset until a setter or invalidateAll runs.
     */
    public long mDirtyFlags;

    public SheetActionBottomBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root, verseTitle and the five id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private SheetActionBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0], (TextView) bindings[6], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[1]);
        this.rootLayout.setTag(null);
        this.verseTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the heading is built on the first binding pass.
        invalidateAll();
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
        if (BR.surahName == variableId) {
            setSurahName((String) variable);
        } else if (BR.verse == variableId) {
            setVerse((Verse) variable);
        } else {
            // Any other id is ignored and reported as not set.
            variableSet = false;
        }
        return variableSet;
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
    public final void setSurahName(String SurahName) {
        this.mSurahName = SurahName;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.surahName);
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
        // No observable fields exist, so field changes never cause a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared together under the lock, so a setter running
            // meanwhile leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradezo.suratyasindantahlil.data.local.entity.Verse verse = mVerse;
        java.lang.String headingText = null;
        int verseNumber = 0;
        java.lang.String surahName = mSurahName;

        // 0x7 covers every bit, so any change rebuilds the whole string. Example: surahName
        // "Yasin" and verse number 12 give "Surat Yasin: Ayat 12".
        if ((dirtyFlags & 0x7L) != 0) {


            // A null verse yields number 0, and a null surahName is concatenated as the text
            // "null", giving "Surat null: Ayat 0" when neither is set.
            if (verse != null) {
                // read verse.number
                verseNumber = verse.getNumber();
            }


            // read ("Surat ") + (surahName)
            headingText = ("Surat ") + (surahName);


            // read (("Surat ") + (surahName)) + (": Ayat ")
            headingText = headingText + (": Ayat ");
            // read Integer.toString(verse.number)
            // read ((("Surat ") + (surahName)) + (": Ayat ")) + (Integer.toString(verse.number))
            headingText = headingText + (java.lang.Integer.toString(verseNumber));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.verseTitle, headingText);
        }
    }

    /* flag mapping
        flag 0 (0x1L): verse
        flag 1 (0x2L): surahName
        flag 2 (0x4L): null
    flag mapping end*/
}
