/*
 * Dagger factory that builds a `TahlilRepository` from a `TahlilDao` provider. It caches nothing,
 * so every get() pulls a DAO and creates a new repository.
 */
package com.bradezo.suratyasindantahlil.data.local.repository;

import com.bradezo.suratyasindantahlil.data.local.dao.TahlilDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TahlilRepository_Factory implements Factory<TahlilRepository> {
  /**
   * Held unresolved; the DAO is obtained only at get() time.
   */
  private final Provider<TahlilDao> tahlilDaoProvider;

  public TahlilRepository_Factory(Provider<TahlilDao> tahlilDaoProvider) {
    this.tahlilDaoProvider = tahlilDaoProvider;
  }

  @Override
  public TahlilRepository get() {
    // Resolves the provider on each call and passes the DAO to newInstance.
    return newInstance(tahlilDaoProvider.get());
  }

  public static TahlilRepository_Factory create(Provider<TahlilDao> tahlilDaoProvider) {
    return new TahlilRepository_Factory(tahlilDaoProvider);
  }

  /**
   * Direct constructor path for callers that already have a `TahlilDao`.
   */
  public static TahlilRepository newInstance(TahlilDao tahlilDao) {
    return new TahlilRepository(tahlilDao);
  }
}
