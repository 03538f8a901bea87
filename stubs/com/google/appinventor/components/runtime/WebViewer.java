// Stand-in for the App Inventor runtime's WebViewer: a WebView showing the HomeUrl page.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.http.SslError;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewer extends AndroidViewComponent {
  private final WebView webView;
  private boolean ignoreSslErrors;
  private boolean promptForPermission = true;
  private boolean useExternalBrowser;

  public WebViewer(ComponentContainer container) {
    super(container, new WebView(container.$form()));
    webView = (WebView) getView();
    // Unlike App Inventor's WebViewer, no AppInventor JavaScript interface is added, so pages
    // cannot reach WebViewString.
    webView.getSettings().setJavaScriptEnabled(true);
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (!useExternalBrowser) {
          return false;
        }
        form.startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl()));
        return true;
      }

      @Override
      public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (ignoreSslErrors) {
          handler.proceed();
        } else {
          handler.cancel();
        }
      }
    });
    webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        decide(origin, () -> callback.invoke(origin, true, true), () -> callback.invoke(origin, false, false));
      }

      @Override
      public void onPermissionRequest(PermissionRequest request) {
        decide(request.getOrigin().toString(), () -> request.grant(request.getResources()), request::deny);
      }
    });
  }

  /** Loads the page at once. */
  public void HomeUrl(String url) {
    webView.loadUrl(url);
  }

  public void IgnoreSslErrors(boolean ignore) {
    ignoreSslErrors = ignore;
  }

  /** Shows or hides the zoom buttons. */
  public void ZoomDisplay(boolean zoom) {
    webView.getSettings().setBuiltInZoomControls(true);
    webView.getSettings().setDisplayZoomControls(zoom);
  }

  /** Whether the user is asked before a page gets a permission, or it is granted without asking. */
  public void PromptforPermission(boolean prompt) {
    promptForPermission = prompt;
  }

  /** Whether links the page follows open in the device's browser instead of here. */
  public void UseExternalBrowser(boolean external) {
    useExternalBrowser = external;
  }

  private void decide(String origin, Runnable grant, Runnable deny) {
    if (!promptForPermission) {
      grant.run();
      return;
    }
    new AlertDialog.Builder(form)
        .setMessage(origin + " asks for a permission.")
        .setPositiveButton("Allow", (dialog, which) -> grant.run())
        .setNegativeButton("Refuse", (dialog, which) -> deny.run())
        .show();
  }
}
