/*
 * Writes a CardSyncPresenter into a CardSyncFragment. The stored provider is asked for a presenter
 * each time injectMembers runs, and injectPresenter assigns it to the fragment's presenter field.
 */
package tech.gardavex.erfid.nordic.ui.syncTags.card;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.gardavex.erfid.core.ui.syncTags.card.CardSyncPresenter;

public final class CardSyncFragment_MembersInjector implements MembersInjector<CardSyncFragment> {
  private final Provider<CardSyncPresenter> presenterProvider;

  public CardSyncFragment_MembersInjector(Provider<CardSyncPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CardSyncFragment> create(
      Provider<CardSyncPresenter> presenterProvider) {
    return new CardSyncFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CardSyncFragment instance) {
    // There is one provider call per injected fragment; whether it yields a shared or a new
    // presenter depends on how the provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CardSyncFragment instance, CardSyncPresenter presenter) {
    instance.presenter = presenter;
  }
}
