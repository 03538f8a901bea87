/*
 * Opens one screen chosen by the screen system property, lets the main looper finish queued work,
 * then prints what the user would face. It prints the title, the title bar state, the root
 * background, a tree of every view, any showing alert and whether the screen has closed. Public
 * fields holding view components are first mapped to their views, so the tree can label each view
 * with its field name.
 */
package com.valrero.Live_PSL_Cricket;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import java.lang.reflect.Field;
import java.util.IdentityHashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts one screen as Android does and prints what it shows:
 * mvn -q test -Dtest=Launch -Dscreen=channel3
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
  @Test
  public void start() throws Exception {
    String screen = System.getProperty("screen", "channel1");
    // The property is a simple class name resolved in this test's own package; setup runs the full
    // create, start and resume sequence.
    Activity form = Robolectric.buildActivity(Class.forName(Launch.class.getPackage().getName() + "." + screen).asSubclass(Activity.class)).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    System.out.println("screen " + screen + ": title \"" + form.getTitle() + "\", title bar " + (form.getActionBar() != null && form.getActionBar().isShowing() ? "shown" : "hidden"));
    // Keyed by identity, so each view is matched by the object itself rather than by equals.
    Map<View, String> names = new IdentityHashMap<>();
    for (Field field : form.getClass().getFields()) {
      if (field.get(form) instanceof AndroidViewComponent) {
        names.put(((AndroidViewComponent) field.get(form)).getView(), field.getName());
      }
    }
    View content = ((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0);
    // Prints the color as eight hex digits, alpha then RGB; the cast assumes the root background
    // is a plain color.
    System.out.printf("background #%08X%n", ((ColorDrawable) content.getBackground()).getColor());
    print(content, names, "");
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    if (alert != null && alert.isShowing()) {
      System.out.println("alert \"" + shadowOf(alert).getTitle() + "\": " + ((TextView) alert.findViewById(android.R.id.message)).getText());
    }
    System.out.println(form.isFinishing() ? "screen closed" : "screen open");
  }

  /**
   * MATCH_PARENT (-1) gives fill, WRAP_CONTENT (-2) gives auto, and any other size gives pixels,
   * so 300 gives 300px. The fills flag forces fill.
   */
  private static String length(int length, boolean fills) {
    return fills || length == ViewGroup.LayoutParams.MATCH_PARENT ? "fill" : length == ViewGroup.LayoutParams.WRAP_CONTENT ? "auto" : length + "px";
  }

  private static void print(View view, Map<View, String> names, String indent) {
    String name = names.containsKey(view) ? " " + names.get(view) : "";
    String visibility = view.getVisibility() == View.VISIBLE ? "visible" : view.getVisibility() == View.GONE ? "gone" : "invisible";
    String url = view instanceof WebView ? " loaded " + ((WebView) view).getUrl() : "";
    ViewGroup.LayoutParams asked = view.getLayoutParams();
    // A LinearLayout child with weight above zero takes the leftover height, so a height of 0 with
    // weight 1 prints as fill, not 0px; width ignores weight.
    boolean fillsHeight = asked instanceof LinearLayout.LayoutParams && ((LinearLayout.LayoutParams) asked).weight > 0;
    System.out.println(indent + view.getClass().getSimpleName() + name + ": " + visibility + ", laid out " + view.getWidth() + "x" + view.getHeight()
        + ", asks " + length(asked.width, false) + " x " + length(asked.height, fillsHeight) + url);
    // WebView is itself a ViewGroup, but its internal children are skipped; each level below
    // indents two more spaces.
    if (view instanceof ViewGroup && !(view instanceof WebView)) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        print(((ViewGroup) view).getChildAt(i), names, indent + "  ");
      }
    }
  }
}
