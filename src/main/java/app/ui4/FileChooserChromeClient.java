/*
 * Answers WebView file chooser requests by storing the page's ValueCallback in the static
 * WebViewLauncher.uploadCallback and launching the chooser intent through the stored
 * ActivityResultLauncher. Any earlier callback still pending is answered with null first. When
 * createIntent returns null or launching throws, the new callback is answered with null and
 * cleared.
 */
package app.ui4;

import android.content.Intent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import logging.Logger;
import logging.LoggerHolder;
import androidx.activity.result.ActivityResultLauncher;
import app.webview.WebViewLauncher;

public final class FileChooserChromeClient extends WebChromeClient {
    public final ActivityResultLauncher callback;

    public FileChooserChromeClient(ActivityResultLauncher launcher) {
        this.callback = launcher;
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onShowFileChooser(WebView webView, ValueCallback valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        try {
            // Completing the previous callback with null cancels that earlier request before the
            // new callback replaces it.
            ValueCallback valueCallback2 = WebViewLauncher.uploadCallback;
            if (valueCallback2 != null) {
                valueCallback2.onReceiveValue(null);
                WebViewLauncher.uploadCallback = null;
            }
            WebViewLauncher.uploadCallback = valueCallback;
        } catch (Exception e) {
            Logger logger = LoggerHolder.instance;
            e.toString();
            logger.getClass();
            Logger.Companion.error(new Object[0]);
        }
        // With null params nothing is launched, yet the new callback stays stored and true is
        // still returned.
        if (fileChooserParams != null) {
            try {
                Intent intentCreateIntent = fileChooserParams.createIntent();
                if (intentCreateIntent != null) {
                    this.callback.launch(intentCreateIntent);
                } else {
                    ValueCallback pending = WebViewLauncher.uploadCallback;
                    WebViewLauncher.uploadCallback = null;
                    if (pending != null) {
                        pending.onReceiveValue(null);
                    }
                }
            } catch (Exception unused) {
                // If launching fails, the stored callback is completed with null and cleared.
                ValueCallback pending = WebViewLauncher.uploadCallback;
                WebViewLauncher.uploadCallback = null;
                if (pending != null) {
                    pending.onReceiveValue(null);
                }
            }
        }
        // Returning true tells WebView that this client will complete the callback itself, which
        // is why the failure paths above complete it with null.
        return true;
    }
}
