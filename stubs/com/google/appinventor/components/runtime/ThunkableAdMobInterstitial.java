// Stand-in for a full-screen (interstitial) ad component. Ad services are not rebuilt here: LoadAd
// serves a blank placeholder ad and raises AdLoaded on the main thread; it is never shown.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class ThunkableAdMobInterstitial implements Component {
  private final Form form;
  private String adUnitId;
  private boolean testMode;
  private boolean loaded;

  public ThunkableAdMobInterstitial(ComponentContainer container) {
    form = container.$form();
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  public void AdUnitID(String id) {
    adUnitId = id;
  }

  public void TestMode(boolean test) {
    testMode = test;
  }

  public void LoadAd() {
    new Handler(Looper.getMainLooper()).post(() -> {
      loaded = true;
      EventDispatcher.dispatchEvent(this, "AdLoaded");
    });
  }
}
