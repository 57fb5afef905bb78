/*
 * Base type for the surah screen binding. It holds the seven views that code can reach directly
 * and the SurahViewModel variable. inflate creates the concrete binding from the fragment_surah
 * layout; subclasses supply setViewModel and all binding logic.
 */
package com.bradezo.suratyasindantahlil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradezo.suratyasindantahlil.R;
import com.bradezo.suratyasindantahlil.ui.viewmodel.SurahViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class FragmentSurahBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    /**
     * Set through setViewModel, which also marks the binding dirty and requests a rebind; writing
     * the field directly skips both.
     */
    public SurahViewModel mViewModel;

    public final MaterialCardView layoutDownload;

    public final FloatingActionButton fabScrollUp;

    public final RecyclerView rvVerse;

    public final ProgressBar loadingSurah;

    public final CircularProgressIndicator progressDownload;

    public final TextView tvDownloadProgress;

    public final MaterialToolbar toolbar;

    public FragmentSurahBinding(Object _bindingComponent, View _root
        , MaterialCardView layoutDownload
        , FloatingActionButton fabScrollUp
        , RecyclerView rvVerse
        , ProgressBar loadingSurah
        , CircularProgressIndicator progressDownload
        , TextView tvDownloadProgress
        , MaterialToolbar toolbar
    ) {
        // The 1 reserves one observable slot, which the subclass uses for the title LiveData under
        // id 0.
        super(_bindingComponent, _root, 1);
        this.layoutDownload = layoutDownload;
        this.fabScrollUp = fabScrollUp;
        this.rvVerse = rvVerse;
        this.loadingSurah = loadingSurah;
        this.progressDownload = progressDownload;
        this.tvDownloadProgress = tvDownloadProgress;
        this.toolbar = toolbar;
    }


    public abstract void setViewModel(SurahViewModel viewModel);

    @Nullable
    public SurahViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSurahBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_surah and returns the binding the library maps to it, using the
        // default binding component.
        return ViewDataBinding.<FragmentSurahBinding>inflateInternal(inflater, R.layout.fragment_surah, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
