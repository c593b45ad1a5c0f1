package com.brivivel.android.app;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.brivivel.conftjb9wj";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "builderAppProductionProd";
  public static final int VERSION_CODE = 6;
  public static final String VERSION_NAME = "v2.7.4.9";
  public static final String FLAVOR_endpoint = "production";
  public static final String FLAVOR_appType = "builderApp";
  public static final String FLAVOR_buildType = "prod";
  public static final boolean IS_STUDIO = Boolean.parseBoolean("false");
  public static final String SERVER_URL = System.getProperty("brivivel.endpoint", "https://api.eventapp.example/v4/");
  public static final String PERSONAL_CALENDAR_URL = "https://calendars.eventapp.example";
}
