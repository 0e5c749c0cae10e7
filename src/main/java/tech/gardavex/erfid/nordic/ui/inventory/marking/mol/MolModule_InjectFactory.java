/*
 * Dagger factory for MolPresenter that needs only the app database: get reads it from the provider
 * and hands it to MolModule.inject, doing both again on every call.
 */
package tech.gardavex.erfid.nordic.ui.inventory.marking.mol;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.core.ui.inventory.marking.mol.MolPresenter;
import tech.gardavex.erfid.database.data.database.AppDatabase;

public final class MolModule_InjectFactory implements Factory<MolPresenter> {
  private final MolModule module;

  private final Provider<AppDatabase> databaseProvider;

  public MolModule_InjectFactory(MolModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MolPresenter get() {
    return inject(module, databaseProvider.get());
  }

  /**
   * create just stores the module and provider.
   */
  public static MolModule_InjectFactory create(MolModule module, Provider<AppDatabase> databaseProvider) {
    return new MolModule_InjectFactory(module, databaseProvider);
  }

  public static MolPresenter inject(MolModule instance, AppDatabase database) {
    // checkNotNullFromProvides turns a null from MolModule.inject into a NullPointerException, so
    // get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.inject(database));
  }
}
