/*
 * Applies one fixed WebSettings profile to an ad WebView. It turns on JavaScript and DOM storage
 * and allows media to autoplay without a user gesture. It also disables caching, form and password
 * saving, geolocation and zoom controls, and gives the view a transparent background.
 */
package com.lorvoro.bytebrewlibrary.bytebrewads;

import android.graphics.Color;
import android.webkit.WebSettings;
import android.webkit.WebView;

class WebViewUtils {
    public WebViewUtils() {
    }

    public static void configureAdWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        // File access itself stays on, but the two lines above stop file: pages from reading other
        // files or other origins.
        settings.setAllowFileAccess(true);
        
        // With LOAD_NO_CACHE, every load fetches from the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDatabaseEnabled(false);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(false);
        settings.setJavaScriptEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setLoadsImagesAutomatically(true);
        settings.setSaveFormData(false);
        settings.setSavePassword(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        
        // Transparent background
        webView.setBackgroundColor(Color.TRANSPARENT);
    }
    
}
