/*
 * Creates AllMenuViewModel instances from three injected repository providers. get calls each
 * provider once and passes the results to newInstance, which calls the view model constructor
 * directly. create is a static alternative to the constructor that builds the same factory from
 * the same three providers.
 */
package com.bradezo.suratyasindantahlil.ui.viewmodel;

import com.bradezo.suratyasindantahlil.data.billing.BillingRepository;
import com.bradezo.suratyasindantahlil.data.local.repository.MenuItemRepository;
import com.bradezo.suratyasindantahlil.data.local.repository.UserPrefsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AllMenuViewModel_Factory implements Factory<AllMenuViewModel> {
  /**
   * Supplies the menu item repository; read on every get call.
   */
  private final Provider<MenuItemRepository> repositoryProvider;

  private final Provider<UserPrefsRepository> userPrefsProvider;

  private final Provider<BillingRepository> billingRepositoryProvider;

  public AllMenuViewModel_Factory(Provider<MenuItemRepository> repositoryProvider,
      Provider<UserPrefsRepository> userPrefsProvider,
      Provider<BillingRepository> billingRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
  }

  @Override
  public AllMenuViewModel get() {
    // Arguments are fetched from the providers in the order the constructor expects them: menu
    // repository, user preferences, then billing.
    return newInstance(repositoryProvider.get(), userPrefsProvider.get(), billingRepositoryProvider.get());
  }

  /**
   * Wraps the providers without calling any of them, so no repository is requested until get runs.
   */
  public static AllMenuViewModel_Factory create(Provider<MenuItemRepository> repositoryProvider,
      Provider<UserPrefsRepository> userPrefsProvider,
      Provider<BillingRepository> billingRepositoryProvider) {
    return new AllMenuViewModel_Factory(repositoryProvider, userPrefsProvider, billingRepositoryProvider);
  }

  /**
   * Takes already resolved dependencies, letting a caller build the view model without going
   * through providers.
   */
  public static AllMenuViewModel newInstance(MenuItemRepository repository,
      UserPrefsRepository userPrefs, BillingRepository billingRepository) {
    return new AllMenuViewModel(repository, userPrefs, billingRepository);
  }
}
