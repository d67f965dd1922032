package ke.co.carepay.mtibaagent;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ke.co.carepay.mtibaagent";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "keProd";
  public static final int VERSION_CODE = 99;
  public static final String VERSION_NAME = "1.4.99";
  public static final long COUNTRY_ID = 1;
}
