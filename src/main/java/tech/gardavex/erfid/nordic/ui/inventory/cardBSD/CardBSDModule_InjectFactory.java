/*
 * Builds a CardBSDPresenter for injection by calling CardBSDModule.inject with an AppDatabase and
 * a LocalStorageDataSource. The factory keeps the module plus one provider per dependency. get
 * fetches both values and calls the static inject, which wraps the module call in a null check, so
 * a null presenter throws rather than being handed on.
 */
package tech.gardavex.erfid.nordic.ui.inventory.cardBSD;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource;
import tech.gardavex.erfid.core.ui.inventory.cardBSD.CardBSDPresenter;
import tech.gardavex.erfid.database.data.database.AppDatabase;

public final class CardBSDModule_InjectFactory implements Factory<CardBSDPresenter> {
  private final CardBSDModule module;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<LocalStorageDataSource> localStorageDataSourceProvider;

  public CardBSDModule_InjectFactory(CardBSDModule module, Provider<AppDatabase> databaseProvider, Provider<LocalStorageDataSource> localStorageDataSourceProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.localStorageDataSourceProvider = localStorageDataSourceProvider;
  }

  @Override
  public CardBSDPresenter get() {
    // Each get asks the providers anew, database first, and calls the module again.
    return inject(module, databaseProvider.get(), localStorageDataSourceProvider.get());
  }

  public static CardBSDModule_InjectFactory create(CardBSDModule module, Provider<AppDatabase> databaseProvider, Provider<LocalStorageDataSource> localStorageDataSourceProvider) {
    return new CardBSDModule_InjectFactory(module, databaseProvider, localStorageDataSourceProvider);
  }

  public static CardBSDPresenter inject(CardBSDModule instance, AppDatabase database, LocalStorageDataSource localStorageDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.inject(database, localStorageDataSource));
  }
}
