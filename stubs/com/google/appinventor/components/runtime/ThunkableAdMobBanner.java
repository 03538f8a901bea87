// Stand-in for an ad banner component. Ad services are not rebuilt here: LoadAd serves a blank
// placeholder ad and raises AdLoaded on the main thread. The banner stays hidden until Visible
// shows it.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ThunkableAdMobBanner extends AndroidViewComponent {
  /** Height of the placeholder ad, in dp. */
  private static final int AD_HEIGHT = 50;

  private String adUnitId;
  private boolean testMode;

  public ThunkableAdMobBanner(ComponentContainer container) {
    super(container, new FrameLayout(container.$form()));
    getView().setVisibility(View.GONE);
  }

  public void AdUnitID(String id) {
    adUnitId = id;
  }

  public void TestMode(boolean test) {
    testMode = test;
  }

  public void Visible(boolean visible) {
    getView().setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  public void LoadAd() {
    new Handler(Looper.getMainLooper()).post(() -> {
      FrameLayout frame = (FrameLayout) getView();
      frame.removeAllViews();
      int height = Math.round(AD_HEIGHT * form.getResources().getDisplayMetrics().density);
      frame.addView(new View(form), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
      EventDispatcher.dispatchEvent(this, "AdLoaded");
    });
  }
}
