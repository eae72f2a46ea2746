package com.cytadex.yx;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.cytadex.yx";
  public static final String BUILD_TYPE = "release";
  public static final String ENVIRONMENT = "正式";
  public static final boolean LOG_DEBUG = Boolean.parseBoolean("false");
  public static final String APP_DOMAIN = "https://sales.example/sunrise-gateway/";
  public static final String WEB_DOMAIN = "https://sales.example/";
  public static final boolean USE_CANARY = Boolean.parseBoolean("false");
  public static final int VERSION_CODE = 135;
  public static final String VERSION_NAME = "2.9.3";
}
