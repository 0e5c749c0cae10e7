/*
 * Supplies a SyncServiceUseCase from SyncServiceModule.provide, which takes no inputs. Every get()
 * calls the module afresh, and checkNotNullFromProvides turns a null return into a
 * NullPointerException.
 */
package tech.gardavex.erfid.nordic.services.sync;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SyncServiceModule_ProvideFactory implements Factory<SyncServiceUseCase> {
  private final SyncServiceModule module;

  public SyncServiceModule_ProvideFactory(SyncServiceModule module) {
    this.module = module;
  }

  @Override
  public SyncServiceUseCase get() {
    return provide(module);
  }

  public static SyncServiceModule_ProvideFactory create(SyncServiceModule module) {
    return new SyncServiceModule_ProvideFactory(module);
  }

  public static SyncServiceUseCase provide(SyncServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provide());
  }
}
