// Plain stand-in for the App Inventor runtime's RetValManager, the channel to the live-testing
// companion, which is not rebuilt here: an error handed to it is logged.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  private static final String LOG_TAG = "RetValManager";

  public static void sendError(String error) {
    Log.e(LOG_TAG, String.valueOf(error));
  }
}
