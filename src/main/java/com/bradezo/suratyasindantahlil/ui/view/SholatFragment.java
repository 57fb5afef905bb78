package com.bradezo.suratyasindantahlil.ui.view;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.bradezo.suratyasindantahlil.databinding.FragmentSholatBinding;
import com.bradezo.suratyasindantahlil.ui.viewmodel.SholatViewModel;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Class fragment sholat untuk menampilkan data mengenai sholat
 */
@AndroidEntryPoint
public final class SholatFragment extends Hilt_SholatFragment {

    public FragmentSholatBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The spinner is two-way bound to the view model's position, whose url the web view loads.
        binding = FragmentSholatBinding.inflate(inflater, container, false);
        binding.setViewModel(new ViewModelProvider(this).get(SholatViewModel.class));
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Hardware layers are used from API 19 and software layers below it.
        if (Build.VERSION.SDK_INT >= 19) {
            binding.webView.setLayerType(2, null);
        } else {
            binding.webView.setLayerType(1, null);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Clearing the binding on view destruction drops references to the destroyed views.
        super.onDestroyView();
        binding = null;
    }
}
