/*
 * Opens each of the four screens fully and checks the layout their designer properties produced:
 * one outer view in the root column, the web viewer's loaded page, the title, the hidden title bar
 * and the root background. Only the outer view and the page differ between screens; channel4's
 * outer view is its web viewer itself.
 */
package com.valrero.Live_PSL_Cricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import com.google.appinventor.components.runtime.WebViewer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Opening each screen builds its components with their designer properties. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
  @Test
  public void channel1() {
    channel1 form = Screens.open(channel1.class);
    assertScreen(form, "channel1", form.Vertical_Arrangement1.getView(), form.Web_Viewer1, "http://live.wickets.tv/");
  }

  @Test
  public void channel2() {
    channel2 form = Screens.open(channel2.class);
    assertScreen(form, "channel2", form.Vertical_Arrangement1.getView(), form.Web_Viewer1, "http://live-stream.example/channel2");
  }

  @Test
  public void channel3() {
    channel3 form = Screens.open(channel3.class);
    assertScreen(form, "channel3", form.Vertical_Scroll_Arrange1.getView(), form.Web_Viewer1, "http://family-site.example/ptv-sport.htm");
  }

  @Test
  public void channel4() {
    channel4 form = Screens.open(channel4.class);
    assertScreen(form, "channel4", form.Web_Viewer1.getView(), form.Web_Viewer1, "http://sports.ptv.com.pk/public/sportslive");
  }

  /** The outer view fills the screen, the web viewer has loaded its page, title hidden, background black. */
  private static void assertScreen(Activity form, String title, View outer, WebViewer webViewer, String url) {
    // The root column is the first child of the content view, and the outer view must sit directly
    // inside it.
    ViewGroup screen = (ViewGroup) ((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0);
    assertSame(screen, outer.getParent());
    LinearLayout.LayoutParams size = (LinearLayout.LayoutParams) outer.getLayoutParams();
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, size.width);
    // Width MATCH_PARENT with weight 1 lets the outer view take the column's full width and all of
    // its leftover height.
    assertEquals(1f, size.weight, 0f);
    assertEquals(url, ((WebView) webViewer.getView()).getUrl());
    assertEquals(title, form.getTitle().toString());
    assertFalse(form.getActionBar().isShowing());
    assertEquals(0xFF000000, ((ColorDrawable) screen.getBackground()).getColor());
  }
}
