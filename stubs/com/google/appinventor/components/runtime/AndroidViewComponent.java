// Stand-in for the App Inventor runtime's AndroidViewComponent: a component shown as an Android
// view inside its container, with the Height and Width properties.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class AndroidViewComponent implements Component {
  /** A Height or Width that fills the rest of the container. */
  public static final int LENGTH_FILL_PARENT = -2;
  /** A Height or Width that fits the content. */
  public static final int LENGTH_AUTOMATIC = -1;

  protected final Form form;
  private final View view;

  protected AndroidViewComponent(ComponentContainer container, View view) {
    this.form = container.$form();
    this.view = view;
    view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    container.$add(this);
  }

  public View getView() {
    return view;
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  /** Containers stack their components vertically, so filling takes the height left over. */
  public void Height(int height) {
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
    // Unlike App Inventor, percent lengths (values at or below -1000) get no special handling
    // here; every value other than the two constants goes to the layout as a size in pixels.
    params.height = height == LENGTH_FILL_PARENT ? 0 : pixels(height);
    params.weight = height == LENGTH_FILL_PARENT ? 1 : 0;
    view.setLayoutParams(params);
  }

  public void Width(int width) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    params.width = width == LENGTH_FILL_PARENT ? ViewGroup.LayoutParams.MATCH_PARENT : pixels(width);
    view.setLayoutParams(params);
  }

  private static int pixels(int length) {
    return length == LENGTH_AUTOMATIC ? ViewGroup.LayoutParams.WRAP_CONTENT : length;
  }
}
