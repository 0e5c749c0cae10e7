/*
 * Injects a CardBSDPresenter into the presenter field of a CardBSD that already exists.
 * injectMembers fetches the presenter from the provider and defers to the static injectPresenter.
 */
package tech.gardavex.erfid.nordic.ui.inventory.cardBSD;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.gardavex.erfid.core.ui.inventory.cardBSD.CardBSDPresenter;

public final class CardBSD_MembersInjector implements MembersInjector<CardBSD> {
  private final Provider<CardBSDPresenter> presenterProvider;

  public CardBSD_MembersInjector(Provider<CardBSDPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CardBSD> create(Provider<CardBSDPresenter> presenterProvider) {
    return new CardBSD_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CardBSD instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CardBSD instance, CardBSDPresenter presenter) {
    // This is a direct assignment, so if the field is made private this class no longer compiles.
    instance.presenter = presenter;
  }
}
