// Stand-in for the App Inventor runtime's EventDispatcher: which component names each screen has
// registered for each event, and the delivery of a component's event to those names.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class EventDispatcher {
  private static final Map<HandlesEventDispatching, Map<String, Set<String>>> REGISTRY = new WeakHashMap<>();

  public static void registerEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName) {
    REGISTRY.computeIfAbsent(dispatcher, d -> new HashMap<>()).computeIfAbsent(eventName, e -> new LinkedHashSet<>()).add(componentName);
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName) {
    Set<String> names = registeredNames(dispatcher, eventName);
    if (names != null) {
      names.remove(componentName);
    }
  }

  /**
   * Offers the component's event to its screen once for each name registered for the event; the
   * screen's dispatchEvent decides which of them it belongs to. True when a handler ran.
   */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    // Unlike App Inventor, the screen's canDispatchEvent is not asked first, so every registered
    // name is offered the event.
    HandlesEventDispatching dispatcher = component.getDispatchDelegate();
    Set<String> names = registeredNames(dispatcher, eventName);
    boolean handled = false;
    if (names != null) {
      for (String componentName : new ArrayList<>(names)) {
        handled |= dispatcher.dispatchEvent(component, componentName, eventName, args);
      }
    }
    return handled;
  }

  /** The name a handler is bound under: AdMob_Banner1 and AdLoaded give AdMob_Banner1$AdLoaded. */
  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }

  private static Set<String> registeredNames(HandlesEventDispatching dispatcher, String eventName) {
    Map<String, Set<String>> events = REGISTRY.get(dispatcher);
    return events == null ? null : events.get(eventName);
  }
}
