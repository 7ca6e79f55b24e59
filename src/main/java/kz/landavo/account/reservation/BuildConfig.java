package kz.landavo.account.reservation;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "kz.landavo.account.reservation";
  public static final String BUILD_TYPE = "release";
  public static final String FILE_PROVIDER_AUTHORITY = "bcc.sapphire.fileprovider";
  public static final String VERSION_NAME = "1.0";
  public static final int VERSION_CODE = 1;
}
