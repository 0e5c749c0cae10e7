/*
 * Builds ScanReceiver objects for injection. Every call to get or newInstance returns a new
 * instance, and create reuses a single factory.
 */
package tech.gardavex.erfid.nordic.ui.util;

import dagger.internal.Factory;

public final class ScanReceiver_Factory implements Factory<ScanReceiver> {
  @Override
  public ScanReceiver get() {
    return newInstance();
  }

  public static ScanReceiver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScanReceiver newInstance() {
    return new ScanReceiver();
  }

  private static final class InstanceHolder {
    private static final ScanReceiver_Factory INSTANCE = new ScanReceiver_Factory();
  }
}
