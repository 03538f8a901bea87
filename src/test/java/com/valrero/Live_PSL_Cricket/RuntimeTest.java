/*
 * Checks how the screens report failures and how they behave when their blocks run in companion
 * (REPL) mode, which static fields of the runtime class switch on. Failures in startup steps or in
 * event handlers end in an alert dialog rather than a crash, and send-error writes to the log.
 * Those static fields outlive a test, so each test resets the REPL flag afterwards.
 */
package com.valrero.Live_PSL_Cricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.youngandroid.runtime;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;
import kawa.lib.misc;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** Runtime errors reach the user; the companion (REPL) path; symbol-append. */
@RunWith(RobolectricTestRunner.class)
public class RuntimeTest {
  @After
  public void leaveTheRepl() {
    // The flag is static and shared by every later test in the JVM; left TRUE, later screens would
    // take the companion path.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  }

  @Test
  public void aFailingStepOfRunIsReportedAndTheScreenIsStillBuilt() {
    // In the companion with no screen to act on, run()'s first step fails.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    runtime.$Stthis$Mnform$St = null;
    channel4 form = Screens.open(channel4.class);
    // The alert is raised while the screen is built, and open still returns normally.
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Component Not Found", shadowOf(alert).getTitle());
    assertEquals("There is no component named channel4 on this screen.", message(alert));
    assertSame(form, channel4.channel4);
    // The neutral button dismisses the alert, and once the looper runs the screen is closing.
    alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    Screens.idle();
    assertTrue(form.isFinishing());
  }

  @Test
  public void aHandlerThatThrowsIsReportedAsARuntimeError() {
    channel1 form = Screens.create(channel1.class).get();
    // Rebinding the handler before idle makes the ad load's AdLoaded event call this procedure
    // instead of the screen's own.
    form.addToFormEnvironment(misc.string$To$Symbol("AdMob_Banner1$AdLoaded"), new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        throw new IllegalStateException("no room for the ad");
      }
    });
    Screens.idle();
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Runtime Error", shadowOf(alert).getTitle());
    assertEquals("no room for the ad", message(alert));
    // The throwing handler replaced the one that shows the banner, so the banner stays hidden.
    assertFalse(Screens.shown(form.AdMob_Banner1.getView()));
  }

  @Test
  public void sendErrorHandsTheMessageToTheCompanionChannel() throws Throwable {
    channel3 form = Screens.open(channel3.class);
    form.send$Mnerror.apply1("lost the companion");
    // get(0) is the first entry logged under that tag during this test.
    assertEquals("lost the companion", ShadowLog.getLogsForTag("RetValManager").get(0).msg);
  }

  @Test
  public void theReplPathSetsUpTheShowingScreenAtOnce() {
    channel1 form = Screens.open(channel1.class);
    VerticalArrangement before = form.Vertical_Arrangement1;
    form.setTitle("changed");
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    // With the REPL flag set and this-form pointing at the showing screen, run on a fresh channel1
    // applies its blocks to that screen rather than to the new object.
    runtime.$Stthis$Mnform$St = form;
    channel1 blocks = new channel1();
    blocks.run();
    assertEquals("channel1", form.getTitle().toString());
    assertSame(blocks.AdMob_Banner1$AdLoaded, form.lookupInFormEnvironment(misc.string$To$Symbol("AdMob_Banner1$AdLoaded")));
    ViewGroup column = (ViewGroup) form.Vertical_Arrangement1.getView();
    // The arrangement was rebuilt; the new column sits inside the content view's child, with the
    // web viewer second.
    assertNotSame(before, form.Vertical_Arrangement1);
    assertSame(form.findViewById(android.R.id.content), column.getParent().getParent());
    assertSame(form.Web_Viewer1.getView(), column.getChildAt(1));
    assertEquals("http://live.wickets.tv/", ((WebView) form.Web_Viewer1.getView()).getUrl());
    assertFalse(Screens.shown(form.AdMob_Banner1.getView()));
    EventDispatcher.dispatchEvent(form.AdMob_Banner1, "AdLoaded");
    assertTrue(Screens.shown(form.AdMob_Banner1.getView()));
  }

  @Test
  public void symbolAppendJoinsSymbolNames() throws Throwable {
    Object joined = channel1.symbolAppend$V(new Object[] {misc.string$To$Symbol("AdMob_Banner1"), misc.string$To$Symbol("$AdLoaded")});
    // Symbols are interned, so the joined symbol is the same object as the one looked up by the
    // full name. A plain string argument is rejected with WrongType.
    assertSame(misc.string$To$Symbol("AdMob_Banner1$AdLoaded"), joined);
    assertThrows(WrongType.class, () -> channel1.symbolAppend$V(new Object[] {misc.string$To$Symbol("AdMob_Banner1"), "$AdLoaded"}));
  }

  private static String message(AlertDialog alert) {
    return ((TextView) alert.findViewById(android.R.id.message)).getText().toString();
  }
}
