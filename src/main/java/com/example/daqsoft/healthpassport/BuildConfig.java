package com.example.daqsoft.healthpassport;

/**
 * <p>项目配置信息</p>
 */
public final class BuildConfig {
  public static final boolean IS_BUILD_MODULE = false;
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.healthapp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "PotinTest28";
  public static final int VERSION_CODE = 9;
  public static final String VERSION_NAME = "1.3.2";
  public static final boolean meta_data_not_quinox_mode = true;
  public static final boolean USE_CANARY = false;
  public static final boolean typeDeBug = true;
  public static final boolean LOG_DEBUG = false;
  public static final String WXAppId = "YOUR_WX_APP_ID";
}
