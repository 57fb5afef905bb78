/*
 * Creates DoaViewModel instances from four providers: a SavedStateHandle, the doa repository, the
 * audio repository and user preferences. get calls each provider once and passes the values to
 * newInstance, which invokes the view model constructor. create builds the factory from the same
 * providers without resolving any of them.
 */
package com.bradezo.suratyasindantahlil.ui.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.bradezo.suratyasindantahlil.data.local.repository.DoaRepository;
import com.bradezo.suratyasindantahlil.data.local.repository.UserPrefsRepository;
import com.bradezo.suratyasindantahlil.data.remote.AudioRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DoaViewModel_Factory implements Factory<DoaViewModel> {
  /**
   * Supplies the SavedStateHandle that is passed to the view model as its first constructor
   * argument.
   */
  private final Provider<SavedStateHandle> stateProvider;

  private final Provider<DoaRepository> doaRepositoryProvider;

  private final Provider<AudioRepository> audioRepositoryProvider;

  private final Provider<UserPrefsRepository> userPrefsProvider;

  public DoaViewModel_Factory(Provider<SavedStateHandle> stateProvider,
      Provider<DoaRepository> doaRepositoryProvider,
      Provider<AudioRepository> audioRepositoryProvider,
      Provider<UserPrefsRepository> userPrefsProvider) {
    this.stateProvider = stateProvider;
    this.doaRepositoryProvider = doaRepositoryProvider;
    this.audioRepositoryProvider = audioRepositoryProvider;
    this.userPrefsProvider = userPrefsProvider;
  }

  @Override
  public DoaViewModel get() {
    // Providers are called in constructor order: state, doa repository, audio repository, user
    // preferences; a failure in any of them stops creation before the constructor runs.
    return newInstance(stateProvider.get(), doaRepositoryProvider.get(), audioRepositoryProvider.get(), userPrefsProvider.get());
  }

  /**
   * Static counterpart of the constructor; it only stores the providers.
   */
  public static DoaViewModel_Factory create(Provider<SavedStateHandle> stateProvider,
      Provider<DoaRepository> doaRepositoryProvider,
      Provider<AudioRepository> audioRepositoryProvider,
      Provider<UserPrefsRepository> userPrefsProvider) {
    return new DoaViewModel_Factory(stateProvider, doaRepositoryProvider, audioRepositoryProvider, userPrefsProvider);
  }

  /**
   * Builds the view model from values already in hand, skipping the providers.
   */
  public static DoaViewModel newInstance(SavedStateHandle state, DoaRepository doaRepository,
      AudioRepository audioRepository, UserPrefsRepository userPrefs) {
    return new DoaViewModel(state, doaRepository, audioRepository, userPrefs);
  }
}
