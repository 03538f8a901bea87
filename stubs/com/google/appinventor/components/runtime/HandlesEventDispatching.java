// Stand-in for the App Inventor runtime's HandlesEventDispatching: a screen that runs the handlers
// of the events registered with it.
package com.google.appinventor.components.runtime;

/**
 * Has no canDispatchEvent, unlike App Inventor's interface.
 */
public interface HandlesEventDispatching {
  /** Runs the handler of componentName's eventName for this component; true when it ran. */
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
