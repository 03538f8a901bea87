// Stand-in for the App Inventor runtime's Component: anything on a screen that raises events.
package com.google.appinventor.components.runtime;

public interface Component {
  /** The screen whose dispatchEvent decides what this component's events do. */
  HandlesEventDispatching getDispatchDelegate();
}
