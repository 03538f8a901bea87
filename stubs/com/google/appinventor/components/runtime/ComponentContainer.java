// Stand-in for the App Inventor runtime's ComponentContainer: the screen or arrangement that a new
// component is built in.
package com.google.appinventor.components.runtime;

public interface ComponentContainer {
  Form $form();

  /** Places the component's view in this container. */
  void $add(AndroidViewComponent component);
}
