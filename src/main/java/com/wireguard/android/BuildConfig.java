package com.wireguard.android;

public final class BuildConfig {

  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "inc.emergity.getvpn";

  public static final String BUILD_TYPE = "release";

  public static final int MIN_SDK_VERSION = 21;

  public static final int VERSION_CODE = 28;

  public static final String VERSION_NAME = "1.0.22";

}
