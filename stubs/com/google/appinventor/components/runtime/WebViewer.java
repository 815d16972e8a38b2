// Stand-in for App Inventor's WebViewer: a WebView.
package com.google.appinventor.components.runtime;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewer extends AndroidViewComponent {
  public WebViewer(Form form) {
    // JavaScript stays off here, unlike App Inventor's WebViewer.
    super(form, new WebView(form));
    ((WebView) getView()).setWebViewClient(new WebViewClient());
  }

  public void GoToUrl(String url) {
    ((WebView) getView()).loadUrl(url);
  }
}
