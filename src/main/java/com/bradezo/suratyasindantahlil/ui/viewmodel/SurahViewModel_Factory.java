/*
 * Creates SurahViewModel instances from providers for a SavedStateHandle, the verse repository and
 * user preferences. get calls each provider once and passes the results to newInstance, which
 * invokes the view model constructor. create builds the factory from the providers without
 * resolving them.
 */
package com.bradezo.suratyasindantahlil.ui.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.bradezo.suratyasindantahlil.data.local.repository.UserPrefsRepository;
import com.bradezo.suratyasindantahlil.data.local.repository.VerseRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SurahViewModel_Factory implements Factory<SurahViewModel> {
  /**
   * Supplies the SavedStateHandle passed as the view model's first constructor argument.
   */
  private final Provider<SavedStateHandle> stateProvider;

  private final Provider<VerseRepository> verseRepositoryProvider;

  private final Provider<UserPrefsRepository> userPrefsProvider;

  public SurahViewModel_Factory(Provider<SavedStateHandle> stateProvider,
      Provider<VerseRepository> verseRepositoryProvider,
      Provider<UserPrefsRepository> userPrefsProvider) {
    this.stateProvider = stateProvider;
    this.verseRepositoryProvider = verseRepositoryProvider;
    this.userPrefsProvider = userPrefsProvider;
  }

  @Override
  public SurahViewModel get() {
    // Providers are called in constructor order: state, verse repository, then user preferences.
    return newInstance(stateProvider.get(), verseRepositoryProvider.get(), userPrefsProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get.
   */
  public static SurahViewModel_Factory create(Provider<SavedStateHandle> stateProvider,
      Provider<VerseRepository> verseRepositoryProvider,
      Provider<UserPrefsRepository> userPrefsProvider) {
    return new SurahViewModel_Factory(stateProvider, verseRepositoryProvider, userPrefsProvider);
  }

  /**
   * Builds the view model from values already in hand.
   */
  public static SurahViewModel newInstance(SavedStateHandle state, VerseRepository verseRepository,
      UserPrefsRepository userPrefs) {
    return new SurahViewModel(state, verseRepository, userPrefs);
  }
}
