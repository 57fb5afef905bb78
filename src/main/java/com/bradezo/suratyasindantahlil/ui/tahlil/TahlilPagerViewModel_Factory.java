/*
 * Builds TahlilPagerViewModel for dependency injection. create only stores the two providers, so
 * nothing is resolved until get runs. Each call to get takes a TahlilRepository and a
 * UserPrefsRepository from the providers and passes them to newInstance, which calls the
 * constructor.
 */
package com.bradezo.suratyasindantahlil.ui.tahlil;

import com.bradezo.suratyasindantahlil.data.local.repository.TahlilRepository;
import com.bradezo.suratyasindantahlil.data.local.repository.UserPrefsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TahlilPagerViewModel_Factory implements Factory<TahlilPagerViewModel> {
  private final Provider<TahlilRepository> repositoryProvider;

  private final Provider<UserPrefsRepository> userPrefsProvider;

  public TahlilPagerViewModel_Factory(Provider<TahlilRepository> repositoryProvider,
      Provider<UserPrefsRepository> userPrefsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userPrefsProvider = userPrefsProvider;
  }

  @Override
  public TahlilPagerViewModel get() {
    // Both providers are queried on every call, so whether instances are shared depends on how
    // each is bound, not on this factory.
    return newInstance(repositoryProvider.get(), userPrefsProvider.get());
  }

  public static TahlilPagerViewModel_Factory create(
      Provider<TahlilRepository> repositoryProvider,
      Provider<UserPrefsRepository> userPrefsProvider) {
    return new TahlilPagerViewModel_Factory(repositoryProvider, userPrefsProvider);
  }

  public static TahlilPagerViewModel newInstance(TahlilRepository repository,
      UserPrefsRepository userPrefs) {
    return new TahlilPagerViewModel(repository, userPrefs);
  }
}
