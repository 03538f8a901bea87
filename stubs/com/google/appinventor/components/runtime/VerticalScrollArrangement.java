// Stand-in for the App Inventor runtime's VerticalScrollArrangement: stacks its components top to
// bottom and scrolls when they are taller than the arrangement.
package com.google.appinventor.components.runtime;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class VerticalScrollArrangement extends AndroidViewComponent implements ComponentContainer {
  private final LinearLayout column;

  public VerticalScrollArrangement(ComponentContainer container) {
    super(container, new ScrollView(container.$form()));
    column = new LinearLayout(form);
    column.setOrientation(LinearLayout.VERTICAL);
    ScrollView scroll = (ScrollView) getView();
    // The column is at least as tall as the arrangement, so a filling component takes what is left.
    scroll.setFillViewport(true);
    scroll.addView(column, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  @Override
  public Form $form() {
    return form;
  }

  @Override
  public void $add(AndroidViewComponent component) {
    column.addView(component.getView());
  }
}
