package com.bradezo.suratyasindantahlil.ui.view;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        String str;
        // Spinner positions 0 to 3 map to four bundled HTML pages; any other position leaves the
        // current page unchanged.
        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    if (position != 3) {
                        return;
                    }
                    FragmentSholatBinding binding = this.binding;
                    Intrinsics.checkNotNull(binding);
                    WebView webView = binding.webView;
                    str = "file:///android_asset/html/ghoib_perempuan.html";
                    webView.loadUrl(str);
                    return;
                }
                FragmentSholatBinding binding2 = this.binding;
                Intrinsics.checkNotNull(binding2);
                WebView webView2 = binding2.webView;
                str = "file:///android_asset/html/ghoib_lakilaki.html";
                webView2.loadUrl(str);
                return;
            }
            FragmentSholatBinding binding3 = this.binding;
            Intrinsics.checkNotNull(binding3);
            WebView webView3 = binding3.webView;
            str = "file:///android_asset/html/jenazah_perempuan.html";
            webView3.loadUrl(str);
            return;
        }
        FragmentSholatBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        WebView webView4 = binding4.webView;
        str = "file:///android_asset/html/jenazah_lakilaki.html";
        webView4.loadUrl(str);
    }

    /**
     * Nothing is reloaded when the selection clears, so the last page stays shown.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
