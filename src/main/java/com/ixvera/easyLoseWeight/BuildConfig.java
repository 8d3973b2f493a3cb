package com.ixvera.easyLoseWeight;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ixvera.easyLoseWeight";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "server_online";
  public static final int VERSION_CODE = 9;
  public static final String VERSION_NAME = "1.1.7";
  public static final int SERVER_TYPE = 2;
  public static final int IS_TEST = 0;
  public static final boolean LOG_DEBUG = false;
}
