/*
 * Dagger factory that builds a `MenuItemRepository` from a `MenuItemDao` provider. It keeps no
 * repository of its own, so each get() resolves the provider and constructs a new instance.
 */
package com.bradezo.suratyasindantahlil.data.local.repository;

import com.bradezo.suratyasindantahlil.data.local.dao.MenuItemDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MenuItemRepository_Factory implements Factory<MenuItemRepository> {
  /**
   * Resolved lazily: the DAO is requested only when get() runs, not when the factory is built.
   */
  private final Provider<MenuItemDao> menuItemDaoProvider;

  public MenuItemRepository_Factory(Provider<MenuItemDao> menuItemDaoProvider) {
    this.menuItemDaoProvider = menuItemDaoProvider;
  }

  @Override
  public MenuItemRepository get() {
    // Asks the provider for a DAO on every call, then delegates construction to newInstance.
    return newInstance(menuItemDaoProvider.get());
  }

  public static MenuItemRepository_Factory create(Provider<MenuItemDao> menuItemDaoProvider) {
    return new MenuItemRepository_Factory(menuItemDaoProvider);
  }

  /**
   * Lets code that already holds a DAO build the repository directly, without going through a
   * provider.
   */
  public static MenuItemRepository newInstance(MenuItemDao menuItemDao) {
    return new MenuItemRepository(menuItemDao);
  }
}
