package com.bradezo.suratyasindantahlil;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the application component fills YasinApp's injected fields.
 */
@OriginatingElement(
    topLevelClass = YasinApp.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface YasinApp_GeneratedInjector {
  /**
   * Called once from hiltInternalInject, which casts the singleton component to this interface.
   */
  void injectYasinApp(YasinApp yasinApp);
}
