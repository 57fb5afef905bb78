/*
 * Creates SettingViewModel instances from providers for user preferences, the billing repository
 * and the billing data source. get resolves the three providers once per call and passes the
 * values to newInstance, which calls the constructor. create builds the factory without resolving
 * anything.
 */
package com.bradezo.suratyasindantahlil.ui.viewmodel;

import com.bradezo.suratyasindantahlil.data.billing.BillingDataSource;
import com.bradezo.suratyasindantahlil.data.billing.BillingRepository;
import com.bradezo.suratyasindantahlil.data.local.repository.UserPrefsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  private final Provider<UserPrefsRepository> userPrefsProvider;

  private final Provider<BillingRepository> billingRepositoryProvider;

  /**
   * Supplies the billing data source, passed alongside the billing repository as the third
   * constructor argument.
   */
  private final Provider<BillingDataSource> billingDataSourceProvider;

  public SettingViewModel_Factory(Provider<UserPrefsRepository> userPrefsProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<BillingDataSource> billingDataSourceProvider) {
    this.userPrefsProvider = userPrefsProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.billingDataSourceProvider = billingDataSourceProvider;
  }

  @Override
  public SettingViewModel get() {
    // Dependencies are resolved in constructor order: user preferences, billing repository,
    // billing data source.
    return newInstance(userPrefsProvider.get(), billingRepositoryProvider.get(), billingDataSourceProvider.get());
  }

  /**
   * Static counterpart of the constructor that only keeps the providers.
   */
  public static SettingViewModel_Factory create(Provider<UserPrefsRepository> userPrefsProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<BillingDataSource> billingDataSourceProvider) {
    return new SettingViewModel_Factory(userPrefsProvider, billingRepositoryProvider, billingDataSourceProvider);
  }

  /**
   * Direct construction from resolved values, bypassing the providers.
   */
  public static SettingViewModel newInstance(UserPrefsRepository userPrefs,
      BillingRepository billingRepository, BillingDataSource billingDataSource) {
    return new SettingViewModel(userPrefs, billingRepository, billingDataSource);
  }
}
