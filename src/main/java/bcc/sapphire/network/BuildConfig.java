package bcc.sapphire.network;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "bcc.sapphire.network";

  public static final String BUILD_TYPE = "release";

  public static final String SERVER_URL = "https://api-gateway.example/";

  public static final String WAY4_URL = "https://card-secure.example:8445/api/v1/main/card";

  public static final int VERSION_CODE = 1;

  public static final String VERSION_NAME = "1.0";
}
