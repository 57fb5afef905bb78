/*
 * Holds the home screen's state: a fixed menu of six categories set at construction, loading and
 * export flags that both start false, and banner settings taken from the remote config repository.
 * Screens read these as LiveData.
 */
package com.bradezo.suratyasindantahlil.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bradezo.suratyasindantahlil.R;
import com.bradezo.suratyasindantahlil.data.billing.BillingRepository;
import com.bradezo.suratyasindantahlil.data.firebase.BannerConfig;
import com.bradezo.suratyasindantahlil.data.firebase.RemoteConfigRepository;
import com.bradezo.suratyasindantahlil.data.local.repository.UserPrefsRepository;
import com.bradezo.suratyasindantahlil.data.model.Category;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * View model untuk fragment home aplikasi
 */
@HiltViewModel
public final class HomeViewModel extends ViewModel {

    public final MutableLiveData<List<Category>> categories = new MutableLiveData<>();

    /**
     * Starts false, and nothing in this class changes it.
     */
    public final MutableLiveData<Boolean> isExportEnabled = new MutableLiveData<>(false);

    /**
     * Starts false, and nothing in this class changes it.
     */
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);

    public final LiveData<BannerConfig> bannerConfig;

    @Inject
    public HomeViewModel(UserPrefsRepository userPrefs, RemoteConfigRepository remoteConfig,
            BillingRepository billingRepository) {
        super();
        // Holds the repository's own LiveData object, so observers see every banner update the
        // repository publishes.
        bannerConfig = remoteConfig.getBannerConfig();
        // setValue requires the main thread, which holds because view models are normally created
        // there. The array order is the menu order, and each entry pairs a drawable with its
        // label.
        categories.setValue(Arrays.asList(new Category[]{
                new Category(R.drawable.yasin, "Yasin"),
                new Category(R.drawable.doas, "Tahlil"),
                new Category(R.drawable.tahlil, "Doa Tahlil"),
                new Category(R.drawable.surah, "Surat Pendek"),
                new Category(R.drawable.doa, "Kumpulan Doa"),
                new Category(R.drawable.sholat, "Sholat Jenazah")
        }));
    }
}
