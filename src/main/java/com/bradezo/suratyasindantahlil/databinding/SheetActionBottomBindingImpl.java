package com.bradezo.suratyasindantahlil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradezo.suratyasindantahlil.data.local.entity.Verse;

public class SheetActionBottomBindingImpl extends SheetActionBottomBinding {

    /**
     * Maps layout resource ids to binding slots; slots must match the bindings array indices used
     * by the inflation code.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362041, 2);
        sViewsWithIds.put(2131361920, 3);
        sViewsWithIds.put(2131361919, 4);
        sViewsWithIds.put(2131361922, 5);
        sViewsWithIds.put(2131361921, 6);
    }

    /**
     * Bit 0x1 is the verse, 0x2 the surah, 0x4 a full rebind; starts at zero, so the heading stays
     * unset until a setter runs.
     */
    public long mDirtyFlags;

    public SheetActionBottomBindingImpl(
            Object bindingComponent,
            View root,
            LinearLayout rootLayout,
            TextView firstText,
            TextView secondText,
            TextView thirdText,
            TextView fourthText,
            TextView fifthText) {
        super(bindingComponent, root, rootLayout, firstText, secondText, thirdText, fourthText, fifthText);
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
    public final void setSurah(String Surah) {
        this.mSurah = Surah;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void setVerse(Verse Verse) {
        this.mVerse = Verse;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradezo.suratyasindantahlil.data.local.entity.Verse verse = mVerse;
        java.lang.String javaLangStringVerseNomorSurat = null;
        int veseNumber = 0;
        java.lang.String surah = mSurah;

        // Any change rebuilds the whole heading, because it mixes both variables.
        if ((dirtyFlags & 0x7L) != 0) {


            // With no verse the number stays 0, giving e.g. "Surat Yasin: Ayat 0".
            if (verse != null) {
                // read verse.veseNumber
                veseNumber = verse.veseNumber;
            }


            // read ("Surat ") + (surah)
            javaLangStringVerseNomorSurat = ("Surat ") + (surah);


            // read (("Surat ") + (surah)) + (": Ayat ")
            javaLangStringVerseNomorSurat = javaLangStringVerseNomorSurat + (": Ayat ");
            // read Integer.toString(verse.veseNumber)
            java.lang.String veseNumberVerseJavaLangObjectsToStringVeseNumber = java.lang.Integer.toString(veseNumber);

            // read ((("Surat ") + (surah)) + (": Ayat ")) + (Integer.toString(verse.veseNumber))
            javaLangStringVerseNomorSurat = javaLangStringVerseNomorSurat + (veseNumberVerseJavaLangObjectsToStringVeseNumber);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.fifthText, javaLangStringVerseNomorSurat);
        }
    }

    /* flag mapping
        flag 0 (0x1L): verse
        flag 1 (0x2L): surah
        flag 2 (0x4L): null
    flag mapping end*/
}
