/*
 * Shows the funeral prayer guide. It inflates a data-bound layout tied to SholatViewModel and the
 * view lifecycle, and as an item-selection listener loads one of four bundled HTML pages into the
 * web view. The binding exists only between onCreateView and onDestroyView, so selections must
 * arrive while the view is alive.
 */
package com.bradezo.suratyasindantahlil.ui.view;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.lifecycle.ViewModelProvider;

import com.bradezo.suratyasindantahlil.databinding.FragmentSholatBinding;
import com.bradezo.suratyasindantahlil.ui.viewmodel.SholatViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.jvm.internal.Intrinsics;

/**
 * Class fragment sholat untuk menampilkan data mengenai sholat
 */
@AndroidEntryPoint
public final class SholatFragment extends Hilt_SholatFragment implements AdapterView.OnItemSelectedListener {

    /**
     * Non-null only while the view exists; onItemSelected checks it and throws a
     * NullPointerException if a selection arrives after onDestroyView.
     */
    public FragmentSholatBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The spinner is two-way bound to the view model's position, whose url the web view loads.
        binding = FragmentSholatBinding.inflate(inflater, container, false);
        binding.setViewModel(new ViewModelProvider(this).get(SholatViewModel.class));
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // From API 19 onward the web view is drawn on a hardware layer; older versions use a
        // software layer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            binding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment, which can outlive its view, keeps no reference to destroyed
        // views.
        binding = null;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Maps positions to pages: 0 loads jenazah_lakilaki, 1 jenazah_perempuan, 2 ghoib_lakilaki
        // and 3 ghoib_perempuan. Any other position, for example 4, returns early and leaves the
        // current page showing.
        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    if (position != 3) {
                        return;
                    }
                    FragmentSholatBinding binding = this.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.webView.loadUrl("file:///android_asset/html/ghoib_perempuan.html");
                    return;
                }
                FragmentSholatBinding binding = this.binding;
                Intrinsics.checkNotNull(binding);
                binding.webView.loadUrl("file:///android_asset/html/ghoib_lakilaki.html");
                return;
            }
            FragmentSholatBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            binding.webView.loadUrl("file:///android_asset/html/jenazah_perempuan.html");
            return;
        }
        FragmentSholatBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.webView.loadUrl("file:///android_asset/html/jenazah_lakilaki.html");
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
