package com.bradezo.suratyasindantahlil.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradezo.suratyasindantahlil.ui.viewmodel.SurahViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Base binding for the surah list screen; the subclass fills the views and tracks the view model's
 * title.
 */
public abstract class FragmentSurahBinding extends ViewDataBinding {

    /**
     * Value used for a view that has no id.
     */
    public static final int NO_ID = 0;

    /**
     * Set through setViewModel so the change is tracked and a rebind is requested.
     */
    public SurahViewModel mViewModel;

    public final MaterialCardView cardView;

    public final FloatingActionButton fab;

    public final RecyclerView recyclerView;

    public final ProgressBar progressBar;

    public final CircularProgressIndicator progressIndicator;

    public final TextView textView;

    public final MaterialToolbar toolbar;

    public FragmentSurahBinding(Object _bindingComponent, View _root
        , MaterialCardView cardView
        , FloatingActionButton fab
        , RecyclerView recyclerView
        , ProgressBar progressBar
        , CircularProgressIndicator progressIndicator
        , TextView textView
        , MaterialToolbar toolbar
    ) {
        // One observable local field is reserved, used for the view model's title.
        super(_bindingComponent, _root, 1);
        this.cardView = cardView;
        this.fab = fab;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.progressIndicator = progressIndicator;
        this.textView = textView;
        this.toolbar = toolbar;
    }


    public abstract void setViewModel(SurahViewModel viewModel);

}
