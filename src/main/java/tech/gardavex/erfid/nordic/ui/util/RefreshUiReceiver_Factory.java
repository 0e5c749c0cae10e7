/*
 * Supplies RefreshUiReceiver objects: get and newInstance each build a new receiver, while create
 * always returns the single factory object kept in the holder class.
 */
package tech.gardavex.erfid.nordic.ui.util;

import dagger.internal.Factory;

public final class RefreshUiReceiver_Factory implements Factory<RefreshUiReceiver> {
  @Override
  public RefreshUiReceiver get() {
    return newInstance();
  }

  public static RefreshUiReceiver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RefreshUiReceiver newInstance() {
    return new RefreshUiReceiver();
  }

  private static final class InstanceHolder {
    private static final RefreshUiReceiver_Factory INSTANCE = new RefreshUiReceiver_Factory();
  }
}
