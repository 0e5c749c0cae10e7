/*
 * Provides Localizer instances through Dagger. create returns one shared factory, and each call to
 * get or newInstance constructs a fresh Localizer with no dependencies.
 */
package tech.gardavex.erfid.nordic.ui.util;

import dagger.internal.Factory;

public final class Localizer_Factory implements Factory<Localizer> {
  @Override
  public Localizer get() {
    return newInstance();
  }

  public static Localizer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Localizer newInstance() {
    return new Localizer();
  }

  private static final class InstanceHolder {
    private static final Localizer_Factory INSTANCE = new Localizer_Factory();
  }
}
