package welrenor.nordicid.com.smartpairlib;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "welrenor.nordicid.com.smartpairlib";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 4;
  public static final String VERSION_NAME = "1.0.3";
  public static final String SMARTPAIRLIBVERSION = "1.0.3";
  public static final int SMARTPAIRLIBVERSIONCODE = 4;
}
