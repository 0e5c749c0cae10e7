/*
 * Dagger factory for OwnerPresenter built from the app database alone. Each get reads the database
 * from its provider and calls OwnerModule.inject, and the factory keeps no presenter of its own.
 */
package tech.gardavex.erfid.nordic.ui.inventory.marking.owner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.core.ui.inventory.marking.owner.OwnerPresenter;
import tech.gardavex.erfid.database.data.database.AppDatabase;

public final class OwnerModule_InjectFactory implements Factory<OwnerPresenter> {
  private final OwnerModule module;

  private final Provider<AppDatabase> databaseProvider;

  public OwnerModule_InjectFactory(OwnerModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OwnerPresenter get() {
    return inject(module, databaseProvider.get());
  }

  /**
   * No dependency is fetched until get runs.
   */
  public static OwnerModule_InjectFactory create(OwnerModule module, Provider<AppDatabase> databaseProvider) {
    return new OwnerModule_InjectFactory(module, databaseProvider);
  }

  public static OwnerPresenter inject(OwnerModule instance, AppDatabase database) {
    // A null result from OwnerModule.inject makes checkNotNullFromProvides throw a
    // NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.inject(database));
  }
}
