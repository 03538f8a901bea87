/*
 * Drives the screens channel1 to channel4 under Robolectric and checks their event wiring. Banners
 * stay hidden until the main looper runs the queued ad loads. Back finishes each screen, even one
 * returned to. Events reach handlers either through each screen's dispatch procedure or through
 * EventDispatcher.
 */
package com.valrero.Live_PSL_Cricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.ThunkableAdMobBanner;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Initialize loads the ads, each AdLoaded shows its banner, Back closes the screen. */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {
  @Test
  public void bannersShowOnlyOnceTheirAdsLoad() throws Exception {
    // Only channel1 to channel3 are checked for the two banner fields. Each screen is created but
    // not idled, so both banners must still be hidden, and one idle must then show both.
    for (Class<? extends Activity> screen : new Class[] {channel1.class, channel2.class, channel3.class}) {
      Activity form = Screens.create(screen).get();
      View banner1 = banner(form, "AdMob_Banner1").getView();
      View banner2 = banner(form, "AdMob_Banner2").getView();
      assertFalse(screen.getSimpleName(), Screens.shown(banner1) || Screens.shown(banner2));
      Screens.idle();
      assertTrue(screen.getSimpleName(), Screens.shown(banner1) && Screens.shown(banner2));
    }
  }

  @Test
  public void backClosesTheScreen() {
    for (Class<? extends Activity> screen : new Class[] {channel1.class, channel2.class, channel3.class, channel4.class}) {
      Activity form = Screens.open(screen);
      form.onBackPressed();
      assertTrue(screen.getSimpleName(), form.isFinishing());
    }
  }

  @Test
  public void backClosesTheScreenThatShowsAgain() {
    // Replays the callback order of one screen opening another and the user coming back: first
    // pauses, second comes up, first stops; later second pauses, first restarts and resumes,
    // second is destroyed. Back must finish whichever screen is showing.
    ActivityController<channel1> first = Robolectric.buildActivity(channel1.class).setup();
    first.pause();
    ActivityController<channel2> second = Robolectric.buildActivity(channel2.class).setup();
    first.stop();
    second.get().onBackPressed();
    assertTrue(second.get().isFinishing());
    second.pause();
    first.restart().start().resume();
    second.stop().destroy();
    first.get().onBackPressed();
    assertTrue(first.get().isFinishing());
  }

  @Test
  public void anEventMatchedThroughTheDispatchProcedureRuns() throws Throwable {
    for (Class<? extends Activity> screen : new Class[] {channel1.class, channel2.class, channel3.class, channel4.class}) {
      Activity form = Screens.create(screen).get();
      // channel4 keeps its dispatch procedure in a differently named field.
      String field = screen == channel4.class ? "dispatchEventMethod" : "dispatchEvent";
      ModuleMethod dispatch = (ModuleMethod) screen.getField(field).get(form);
      CallContext context = new CallContext();
      String name = screen.getSimpleName();
      // match4 returns 0 when the procedure accepts the four arguments and stores them in the
      // context, and apply4 then runs the dispatch with them. The screen is passed as its own
      // component, under its class name, with BackPressed.
      assertEquals(name, 0, dispatch.module.match4(dispatch, form, name, "BackPressed", new Object[0], context));
      assertEquals(name, Boolean.TRUE, dispatch.apply4(context.value1, context.value2, context.value3, context.value4));
      assertTrue(name, form.isFinishing());
    }
  }

  @Test
  public void anEventFromAnotherComponentIsDeclined() {
    channel1 form = Screens.create(channel1.class).get();
    // The component object and the name disagree, so the screen declines. The screen was only
    // created, so no ad load has shown the banner either.
    assertFalse(form.dispatchEvent(form.AdMob_Banner2, "AdMob_Banner1", "AdLoaded", new Object[0]));
    assertFalse(Screens.shown(form.AdMob_Banner1.getView()));
    // Offered to both names registered for AdLoaded, banner 1's event runs banner 1's handler only.
    assertTrue(EventDispatcher.dispatchEvent(form.AdMob_Banner1, "AdLoaded"));
    assertTrue(Screens.shown(form.AdMob_Banner1.getView()));
    assertFalse(Screens.shown(form.AdMob_Banner2.getView()));
  }

  @Test
  public void anEventForAnUnboundNameIsUnregistered() {
    channel1 form = Screens.create(channel1.class).get();
    // A one-element array lets the anonymous handler count its calls.
    int[] calls = {0};
    Procedure handler = new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        return ++calls[0];
      }
    };
    EventDispatcher.registerEventForDelegation(form, "Spare", "AdLoaded");
    EventDispatcher.dispatchEvent(form.AdMob_Banner2, "AdLoaded");
    // Bound only now: the earlier event, finding the name unbound, dropped its registration.
    form.addToFormEnvironment(misc.string$To$Symbol("Spare"), form.AdMob_Banner2);
    form.addToFormEnvironment(misc.string$To$Symbol("Spare$AdLoaded"), handler);
    EventDispatcher.dispatchEvent(form.AdMob_Banner2, "AdLoaded");
    // Still zero: the second dispatch finds no registration for Spare, so the bound handler is
    // never called.
    assertEquals(0, calls[0]);
  }

  /**
   * Looks up a public field by name; the cast throws ClassCastException if the field holds
   * something other than a banner.
   */
  private static ThunkableAdMobBanner banner(Activity form, String name) throws ReflectiveOperationException {
    return (ThunkableAdMobBanner) form.getClass().getField(name).get(form);
  }
}
