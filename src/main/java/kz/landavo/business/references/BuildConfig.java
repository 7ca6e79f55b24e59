package kz.landavo.business.references;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String FILE_PROVIDER_AUTHORITY = "bcc.sapphire.fileprovider";
  public static final String LIBRARY_PACKAGE_NAME = "kz.landavo.business.references";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
