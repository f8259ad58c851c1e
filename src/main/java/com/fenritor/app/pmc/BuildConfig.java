package com.fenritor.app.pmc;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.prinero.post";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "Alibaba";
  public static final int VERSION_CODE = 72;
  public static final String VERSION_NAME = "1.4.22";
}
