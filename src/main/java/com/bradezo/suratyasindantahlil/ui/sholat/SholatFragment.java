package com.bradezo.suratyasindantahlil.ui.sholat;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import app.yasin.tahlil.databinding.FragmentSholatBinding;
import app.yasin.tahlil.ui.base.BaseFragment;

import com.google.android.material.card.MaterialCardView;

import m.l.b.i_2;

/**
 * Class fragment sholat untuk menampilkan data mengenai sholat
 */
public final class SholatFragment extends BaseFragment implements AdapterView.OnItemSelectedListener {

    public FragmentSholatBinding binding;

    @Override
    public View U(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        i_2.e(inflater, "inflater");
        // The views are found by hand instead of through an inflate helper, so a missing id throws
        // with the name of the first view that was not found.
        View layout = inflater.inflate(com.bradezo.suratyasindantahlil.R.layout.fragment_sholat, container, false);

        // Tracks which view is being looked up so a missing one can be reported
        int i = com.bradezo.suratyasindantahlil.R.id.card_spinner;
        MaterialCardView cardSpinner = layout.findViewById(com.bradezo.suratyasindantahlil.R.id.card_spinner);
        if (cardSpinner != null) {
            i = com.bradezo.suratyasindantahlil.R.id.spinner;
            Spinner spinner = layout.findViewById(com.bradezo.suratyasindantahlil.R.id.spinner);
            if (spinner != null) {
                i = com.bradezo.suratyasindantahlil.R.id.web_view;
                WebView webView = layout.findViewById(com.bradezo.suratyasindantahlil.R.id.web_view);
                if (webView != null) {
                    // The binding is kept only between U and V; reading it after V throws.
                    binding = new FragmentSholatBinding((RelativeLayout) layout, cardSpinner, spinner, webView);
                    i_2.c(binding);
                    i_2.d(layout, "binding.root");
                    FragmentSholatBinding binding = this.binding;
                    i_2.c(binding);
                    Spinner spinner2 = binding.b;
                    i_2.d(spinner2, "binding.spinner");
                    spinner2.setOnItemSelectedListener(this);
                    // Hardware layers are used from API 19 and software layers below it.
                    if (Build.VERSION.SDK_INT >= 19) {
                        FragmentSholatBinding binding2 = this.binding;
                        i_2.c(binding2);
                        binding2.c.setLayerType(2, null);
                    } else {
                        FragmentSholatBinding binding3 = this.binding;
                        i_2.c(binding3);
                        binding3.c.setLayerType(1, null);
                    }
                    return layout;
                }
            }
        }
        String name = layout.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public void V() {
        // Clearing the binding on view destruction drops references to the destroyed views.
        R = true;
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
                    i_2.c(binding);
                    WebView webView = binding.c;
                    str = "file:///android_asset/html/ghoib_perempuan.html";
                    webView.loadUrl(str);
                    return;
                }
                FragmentSholatBinding binding2 = this.binding;
                i_2.c(binding2);
                WebView webView2 = binding2.c;
                str = "file:///android_asset/html/ghoib_lakilaki.html";
                webView2.loadUrl(str);
                return;
            }
            FragmentSholatBinding binding3 = this.binding;
            i_2.c(binding3);
            WebView webView3 = binding3.c;
            str = "file:///android_asset/html/jenazah_perempuan.html";
            webView3.loadUrl(str);
            return;
        }
        FragmentSholatBinding binding4 = this.binding;
        i_2.c(binding4);
        WebView webView4 = binding4.c;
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
