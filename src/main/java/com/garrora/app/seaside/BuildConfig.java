package com.garrora.app.seaside;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.garrora.app.seaside";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "1005";
  public static final int VERSION_CODE = 20302;
  public static final String VERSION_NAME = "2.3.2";
}
