package org.solrilin.node.android;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "org.solrilin.node.android";
  public static final String BUILD_TYPE = "release";
  public static final String INIT_NODE_LIST = "null";
  public static final String VERSION_NAME = "0.0.3";
  public static final int INIT_NODE_SELECTED = 0;
  public static final int INIT_WALLETDEFAULT_UNLOCKTIME = 100;
  public static final int VERSION_CODE = 3;
}
