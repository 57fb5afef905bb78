/*
 * Holds the views of the verse action sheet and two bound values, the surah name and a Verse;
 * their setters are left to the subclass. inflate inflates R.layout.sheet_action_bottom without a
 * parent and without attaching it, through the default binding component.
 */
package com.bradezo.suratyasindantahlil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradezo.suratyasindantahlil.R;
import com.bradezo.suratyasindantahlil.data.local.entity.Verse;

/**
 * Bottom sheet binding for one verse; only verseTitle shows bound data, the other texts are fixed
 * in the layout.
 */
public abstract class SheetActionBottomBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final TextView btnShare;
    /**
     * Set only through setSurahName in the subclass and read back by getSurahName; null until set.
     */
    public String mSurahName;
    public final TextView btnPlay;
    public final TextView btnCopy;
    public final TextView btnShareImage;
    public final TextView verseTitle;
    public Verse mVerse;

    public SheetActionBottomBinding(Object _bindingComponent, View _root,
                                    LinearLayout rootLayout, TextView btnShare, TextView btnPlay,
                                    TextView btnCopy, TextView btnShareImage, TextView verseTitle) {
        // Zero observed fields: the heading changes only when a setter is called.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.btnShare = btnShare;
        this.btnPlay = btnPlay;
        this.btnCopy = btnCopy;
        this.btnShareImage = btnShareImage;
        this.verseTitle = verseTitle;
    }

    public abstract void setSurahName(String surahName);

    public abstract void setVerse(Verse verse);

    @Nullable
    public String getSurahName() {
        return mSurahName;
    }

    @Nullable
    public Verse getVerse() {
        return mVerse;
    }

    @NonNull
    public static SheetActionBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout_ attributes of the layout's root are not applied, and the
        // caller must add the returned root view itself.
        return ViewDataBinding.<SheetActionBottomBinding>inflateInternal(inflater, R.layout.sheet_action_bottom, null, false, DataBindingUtil.getDefaultComponent());
    }
}
