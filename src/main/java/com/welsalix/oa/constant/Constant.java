/*
 * App-wide constants: menu command keys, two setting keys, a relative server agent path, and
 * folder paths on external storage.
 */
package com.welsalix.oa.constant;

import android.os.Environment;

public class Constant {

  public static final boolean ISDEBUG = false;

  public static final String MENU_HOME = "home";
  public static final String MENU_APP = "apps";
  public static final String MENU_SETTING = "setting";
  public static final String MENU_LOGOUT = "logout";

  public static final String APP_VERSION = "Version";
  public static final String APP_PATH = "App_Path";

  public static final String URLSTR = "domcfg.nsf/getSysInfoForMobile.ag?openagent";
  /**
   * Built once at class load; each folder nests in the previous one, so DIRECTORY1 is
   * root/welsalix and DIRECTORY sits two levels below it.
   */
  public static final String DIRECTORY1 = (Environment.getExternalStorageDirectory() + "/welsalix");
  public static final String DIRECTORY2 = (Environment.getExternalStorageDirectory() + "/welsalix/moa");
  public static final String DIRECTORY = (Environment.getExternalStorageDirectory() + "/welsalix/moa/download");
  public static final String SDCARD_ROOT_PATH = Environment.getExternalStorageDirectory().getPath();

}
