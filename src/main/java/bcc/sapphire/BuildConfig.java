package bcc.sapphire;

public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FILE_PROVIDER_AUTHORITY = "bcc.sapphire.fileprovider";
    public static final String FLAVOR = "prod";
    public static final String LIBRARY_PACKAGE_NAME = "bcc.sapphire";
    public static final String SERVER_URL = "https://gateway.example/";
    public static final int VERSION_CODE = 20000;
    public static final String VERSION_NAME = "2.0.0";
    public static final Boolean SHOW_LOG = DEBUG;
}
