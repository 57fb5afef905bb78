/*
 * Creates HomeViewModel instances from providers for user preferences, remote configuration and
 * billing. get resolves each provider once per call and hands the three values to newInstance,
 * which calls the constructor. create offers a static route to the same factory.
 */
package com.bradezo.suratyasindantahlil.ui.viewmodel;

import com.bradezo.suratyasindantahlil.data.billing.BillingRepository;
import com.bradezo.suratyasindantahlil.data.firebase.RemoteConfigRepository;
import com.bradezo.suratyasindantahlil.data.local.repository.UserPrefsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * First of the three providers; its value becomes the view model's first constructor argument.
   */
  private final Provider<UserPrefsRepository> userPrefsProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<BillingRepository> billingRepositoryProvider;

  public HomeViewModel_Factory(Provider<UserPrefsRepository> userPrefsProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider) {
    this.userPrefsProvider = userPrefsProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // Each get call asks every provider again, so whether instances are shared depends on how
    // those providers are scoped.
    return newInstance(userPrefsProvider.get(), remoteConfigRepositoryProvider.get(), billingRepositoryProvider.get());
  }

  /**
   * Stores the providers without calling them.
   */
  public static HomeViewModel_Factory create(Provider<UserPrefsRepository> userPrefsProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider) {
    return new HomeViewModel_Factory(userPrefsProvider, remoteConfigRepositoryProvider, billingRepositoryProvider);
  }

  /**
   * Constructor call with plain values, for callers that already hold the repositories.
   */
  public static HomeViewModel newInstance(UserPrefsRepository userPrefs,
      RemoteConfigRepository remoteConfig, BillingRepository billingRepository) {
    return new HomeViewModel(userPrefs, remoteConfig, billingRepository);
  }
}
