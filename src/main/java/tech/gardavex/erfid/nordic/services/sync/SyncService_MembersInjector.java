/*
 * Fills the syncServiceUseCase, isChangedUseCase and removeAllTablesUseCase fields of an existing
 * SyncService by plain assignment. injectMembers asks each of the three providers for a value
 * once, in that order, and writes it through the matching static inject method. The static methods
 * can also set one field alone. Calling injectMembers again replaces all three fields with fresh
 * provider values.
 */
package tech.gardavex.erfid.nordic.services.sync;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.gardavex.erfid.core.domain.database.IsChangedUseCase;
import tech.gardavex.erfid.core.domain.database.RemoveAllTablesUseCase;

public final class SyncService_MembersInjector implements MembersInjector<SyncService> {
  private final Provider<SyncServiceUseCase> syncServiceUseCaseProvider;

  private final Provider<IsChangedUseCase> isChangedUseCaseProvider;

  private final Provider<RemoveAllTablesUseCase> removeAllTablesUseCaseProvider;

  public SyncService_MembersInjector(Provider<SyncServiceUseCase> syncServiceUseCaseProvider,
      Provider<IsChangedUseCase> isChangedUseCaseProvider,
      Provider<RemoveAllTablesUseCase> removeAllTablesUseCaseProvider) {
    this.syncServiceUseCaseProvider = syncServiceUseCaseProvider;
    this.isChangedUseCaseProvider = isChangedUseCaseProvider;
    this.removeAllTablesUseCaseProvider = removeAllTablesUseCaseProvider;
  }

  public static MembersInjector<SyncService> create(
      Provider<SyncServiceUseCase> syncServiceUseCaseProvider,
      Provider<IsChangedUseCase> isChangedUseCaseProvider,
      Provider<RemoveAllTablesUseCase> removeAllTablesUseCaseProvider) {
    return new SyncService_MembersInjector(syncServiceUseCaseProvider, isChangedUseCaseProvider, removeAllTablesUseCaseProvider);
  }

  /**
   * The instance must already be constructed. If a provider throws part way, earlier fields stay
   * set and later ones stay unchanged.
   */
  @Override
  public void injectMembers(SyncService instance) {
    injectSyncServiceUseCase(instance, syncServiceUseCaseProvider.get());
    injectIsChangedUseCase(instance, isChangedUseCaseProvider.get());
    injectRemoveAllTablesUseCase(instance, removeAllTablesUseCaseProvider.get());
  }

  /**
   * Writes the field directly, so that field in SyncService must be visible from this package.
   */
  public static void injectSyncServiceUseCase(SyncService instance,
      SyncServiceUseCase syncServiceUseCase) {
    instance.syncServiceUseCase = syncServiceUseCase;
  }

  public static void injectIsChangedUseCase(SyncService instance,
      IsChangedUseCase isChangedUseCase) {
    instance.isChangedUseCase = isChangedUseCase;
  }

  public static void injectRemoveAllTablesUseCase(SyncService instance,
      RemoveAllTablesUseCase removeAllTablesUseCase) {
    instance.removeAllTablesUseCase = removeAllTablesUseCase;
  }
}
