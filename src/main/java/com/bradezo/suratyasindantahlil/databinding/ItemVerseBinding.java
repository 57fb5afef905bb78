/*
 * Holds the views of one verse row and the two variables bound into it, a Verse and a
 * TextAppearancePrefs. The setters are abstract: the subclass stores each value in mVerse or
 * mTextAppearancePrefs, marks it dirty and asks for a rebind, while the getters here only return
 * the stored fields. inflate builds the row from R.layout.item_verse through the data binding
 * inflater with the default binding component.
 */
package com.bradezo.suratyasindantahlil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradezo.suratyasindantahlil.R;
import com.bradezo.suratyasindantahlil.data.local.entity.Verse;
import com.bradezo.suratyasindantahlil.data.local.repository.TextAppearancePrefs;

public abstract class ItemVerseBinding extends ViewDataBinding {
    public final FrameLayout numberLayout;
    public final ImageView imagePlay;
    public final ConstraintLayout verseLayout;
    /**
     * Written only through setTextAppearancePrefs in the subclass; it stays null until then, and
     * getTextAppearancePrefs returns that null.
     */
    public TextAppearancePrefs mTextAppearancePrefs;
    public final TextView textArabic;
    public final TextView numberText;
    public final TextView textTranslation;
    public final TextView textLatin;
    public Verse mVerse;

    public ItemVerseBinding(Object _bindingComponent, View _root,
                            FrameLayout numberLayout, ImageView imagePlay, ConstraintLayout verseLayout,
                            TextView textArabic, TextView numberText, TextView textTranslation, TextView textLatin) {
        // Zero local field observers: neither bound variable is watched for changes, so the row
        // only updates when a setter is called again.
        super(_bindingComponent, _root, 0);
        this.numberLayout = numberLayout;
        this.imagePlay = imagePlay;
        this.verseLayout = verseLayout;
        this.textArabic = textArabic;
        this.numberText = numberText;
        this.textTranslation = textTranslation;
        this.textLatin = textLatin;
    }

    public abstract void setTextAppearancePrefs(TextAppearancePrefs textAppearancePrefs);

    public abstract void setVerse(Verse verse);

    @Nullable
    public TextAppearancePrefs getTextAppearancePrefs() {
        return mTextAppearancePrefs;
    }

    @Nullable
    public Verse getVerse() {
        return mVerse;
    }

    @NonNull
    public static ItemVerseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemVerseBinding>inflateInternal(inflater, R.layout.item_verse, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
