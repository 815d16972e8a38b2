// Stand-in for App Inventor's AndroidViewComponent: a component shown as an Android view on its form.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;

public abstract class AndroidViewComponent implements Component {
  protected final Form form;
  private final View view;

  /**
   * Here this constructor takes the view and calls $add; in App Inventor each subclass does both
   * itself.
   */
  protected AndroidViewComponent(Form form, View view) {
    this.form = form;
    this.view = view;
    form.$add(this);
  }

  public View getView() {
    return view;
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  public void Visible(boolean visible) {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  public void BackgroundColor(int argb) {
    view.setBackgroundColor(argb);
  }

  public void Width(int width) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    params.width = form.length(width, true);
    view.setLayoutParams(params);
  }

  public void Height(int height) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    params.height = form.length(height, false);
    view.setLayoutParams(params);
  }
}
