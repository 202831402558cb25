package com.talsatro.perfectgym;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.fitapp.fitapp2.northpeak";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "northpeakProduction";
  public static final int VERSION_CODE = 1015009008;
  public static final String VERSION_NAME = "1.15.9.008";
  public static final String FLAVOR_whiteLabel = "northpeak";
  public static final String FLAVOR_environment = "production";
  public static final String APP_LINK = "portal.fitapp.example";
  public static final String HEAD_COMMIT_HASH = "78fa06972";
  public static final String SCHEME = "app-00000000-0000-0000-0000-000000000000";
}
