// Stand-in for App Inventor's Image: an ImageView showing a picture from the assets.
package com.google.appinventor.components.runtime;

import android.widget.ImageView;

public class Image extends AndroidViewComponent {
  private final ImageView view;
  private boolean clickable;

  public Image(Form form) {
    super(form, new ImageView(form));
    view = (ImageView) getView();
    view.setAdjustViewBounds(true);
    view.setOnClickListener(v -> {
      if (clickable) {
        Click();
      }
    });
    view.setClickable(false);
  }

  public void Picture(String path) {
    view.setImageDrawable(form.asset(path));
  }

  public void Clickable(boolean clickable) {
    this.clickable = clickable;
    view.setClickable(clickable);
  }

  public void ScalePictureToFit(boolean fit) {
    view.setScaleType(fit ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.FIT_CENTER);
  }

  public void Click() {
    EventDispatcher.dispatchEvent(this, "Click");
  }
}
