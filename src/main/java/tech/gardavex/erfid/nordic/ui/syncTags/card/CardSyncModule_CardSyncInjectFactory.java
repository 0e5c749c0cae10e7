/*
 * Supplies a CardSyncPresenter for Dagger by calling CardSyncModule.cardSyncInject with an
 * AppDatabase from the stored provider. get asks the provider for the database on each call and
 * routes it through the static cardSyncInject. Callers that already hold a module and a database
 * can use that method directly.
 */
package tech.gardavex.erfid.nordic.ui.syncTags.card;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.core.ui.syncTags.card.CardSyncPresenter;
import tech.gardavex.erfid.database.data.database.AppDatabase;

public final class CardSyncModule_CardSyncInjectFactory implements Factory<CardSyncPresenter> {
  private final CardSyncModule module;

  private final Provider<AppDatabase> databaseProvider;

  public CardSyncModule_CardSyncInjectFactory(CardSyncModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CardSyncPresenter get() {
    return cardSyncInject(module, databaseProvider.get());
  }

  public static CardSyncModule_CardSyncInjectFactory create(CardSyncModule module,
      Provider<AppDatabase> databaseProvider) {
    return new CardSyncModule_CardSyncInjectFactory(module, databaseProvider);
  }

  public static CardSyncPresenter cardSyncInject(CardSyncModule instance, AppDatabase database) {
    // A null return from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.cardSyncInject(database));
  }
}
