/*
 * Builds a screen either through onCreate only or fully through setup, and runs queued main-looper
 * tasks. Tests use the gap between the two to see ads before and after they load.
 */
package com.valrero.Live_PSL_Cricket;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Opens screens as Android does, for the tests. */
final class Screens {
  private Screens() {}

  /** Creates the screen; the ads it asked for have not loaded yet. */
  static <T extends Activity> ActivityController<T> create(Class<T> screen) {
    return Robolectric.buildActivity(screen).create();
  }

  /** Opens the screen and lets the main thread run, so its ads load. */
  static <T extends Activity> T open(Class<T> screen) {
    T form = Robolectric.buildActivity(screen).setup().get();
    idle();
    return form;
  }

  static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  static boolean shown(View view) {
    // INVISIBLE and GONE both count as not shown.
    return view.getVisibility() == View.VISIBLE;
  }
}
