package com.bradezo.suratyasindantahlil.ui.home;

import app.yasin.tahlil.data.model.Category;

import com.bradezo.suratyasindantahlil.R;

import i.o.f0;
import i.o.y;

import java.util.List;

import m.i.b;

/**
 * View model untuk fragment home aplikasi
 */
public final class HomeViewModel extends f0 {

    /**
     * Holds the fixed list of home screen categories.
     */
    public final y<List<Category>> categories = new y<>();

    public HomeViewModel() {
        super();
        // Each category pairs a drawable with its title; the list order is the display order.
        categories.i(b.a(new Category[]{
                new Category(R.drawable.yasin, "Yasin"),
                new Category(R.drawable.doas, "Tahlil"),
                new Category(R.drawable.tahlil, "Doa Tahlil"),
                new Category(R.drawable.surah, "Surat Pendek"),
                new Category(R.drawable.doa, "Kumpulan Doa"),
                new Category(R.drawable.sholat, "Sholat Jenazah")
        }));
    }
}
