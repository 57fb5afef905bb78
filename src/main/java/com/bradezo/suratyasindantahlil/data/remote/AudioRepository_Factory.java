/*
 * Dagger factory that builds an `AudioRepository` from an Android `Context` provider and an
 * `ApiService` provider. It keeps both providers unresolved until get(). get() then pulls one
 * value from each and constructs a new repository every time.
 */
package com.bradezo.suratyasindantahlil.data.remote;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AudioRepository_Factory implements Factory<AudioRepository> {
  /**
   * Supplies the Android Context passed as the repository's first constructor argument.
   */
  private final Provider<Context> contextProvider;

  /**
   * Supplies the ApiService passed as the second constructor argument.
   */
  private final Provider<ApiService> apiServiceProvider;

  public AudioRepository_Factory(Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AudioRepository get() {
    // The context provider is resolved before the API service provider, and the two values are
    // passed in that order to match the constructor.
    return newInstance(contextProvider.get(), apiServiceProvider.get());
  }

  public static AudioRepository_Factory create(Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider) {
    return new AudioRepository_Factory(contextProvider, apiServiceProvider);
  }

  /**
   * Builds the repository straight from existing values, bypassing both providers.
   */
  public static AudioRepository newInstance(Context context, ApiService apiService) {
    return new AudioRepository(context, apiService);
  }
}
