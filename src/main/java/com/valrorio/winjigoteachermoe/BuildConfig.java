package com.valrorio.winjigoteachermoe;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.valrorio.winjigoteacher_ejs";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ejs";
  public static final String APP_BUILD_NUM = "202508252242";
  public static final int VERSION_CODE = 86;
  public static final String VERSION_NAME = "2.30.2";
  public static final String TargetEnvironment = "production";
}
