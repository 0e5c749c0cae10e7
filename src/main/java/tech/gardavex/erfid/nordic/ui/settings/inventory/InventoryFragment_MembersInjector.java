/*
 * Sets the presenter field of an existing InventoryFragment from a Provider<InventoryPresenter>,
 * with one get() per injectMembers call.
 */
package tech.gardavex.erfid.nordic.ui.settings.inventory;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.gardavex.erfid.core.ui.settings.inventory.InventoryPresenter;

public final class InventoryFragment_MembersInjector implements MembersInjector<InventoryFragment> {
  private final Provider<InventoryPresenter> presenterProvider;

  public InventoryFragment_MembersInjector(Provider<InventoryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InventoryFragment> create(Provider<InventoryPresenter> presenterProvider) {
    return new InventoryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InventoryFragment instance) {
    // This runs on every injection, so repeating it on one fragment overwrites the field with
    // whatever the provider returns at that time.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay non-private, non-final and reachable from
   * this package.
   */
  public static void injectPresenter(InventoryFragment instance, InventoryPresenter presenter) {
    instance.presenter = presenter;
  }
}
