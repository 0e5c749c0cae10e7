package tech.gardavex.erfid.nordic;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "tech.gardavex.erfid.nordic";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "rfidu";
  public static final int VERSION_CODE = 10406;
  public static final String VERSION_NAME = "1.4.6(ua)";
  public static final String TARGET_BUILD = "RfidU";
}
