/*
 * Builds, for case 12, a WebView from four values captured at construction and the Context passed
 * to invoke; every other case falls through to SwitchedCallbackAppKinds. The view is sized to fill
 * its parent, given a chrome client over the file chooser launcher and a web client over the
 * activity, the view itself and the page state, then configured, and only after that pointed at
 * its url.
 */
package app.init.providers

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import app.ui4.FileChooserChromeClient
import web.FileChooserWebClient

/**
 * SwitchedCallback kind 12, split off, lines intact: the view factory of the web page's WebView
 * (BlocklistScreenContentPageKinds variant 1, which go.WebViewComposable draws for
 * WebViewActivity). It extends SwitchedCallbackAppKinds, so the page's plan click (kind 15) and the
 * other compiled kinds run through the same class.
 */
class SwitchedCallbackPageKinds(first: Any?, second: Any?, third: Any?, fourth: Any?, caseId: Int) : SwitchedCallbackAppKinds(first, second, third, fourth, caseId) {
    override fun invoke(p: Any?): Any? {
        when (caseId) {
            // The slots must hold, in order, an Activity, a MutableState, a String and an f.b_2;
            // any other type fails the cast when invoke runs.
            12 -> {
                val activity = first as Activity
                val pageState = second as MutableState<*>
                val url = third as String
                val fileChooserLauncher = fourth as f.b_2
                val context = p as Context
                // apply returns the WebView it configured, so invoke yields the fully set-up view,
                // a new one on each call with the given Context.
                return WebView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    webChromeClient = FileChooserChromeClient(fileChooserLauncher)
                    // Inside apply, this is the new WebView, so the web client receives the same
                    // view it is attached to.
                    webViewClient = FileChooserWebClient(
                        activity, this, pageState
                    )
                    settings.apply {
                        setSupportZoom(true)
                        mediaPlaybackRequiresUserGesture = true
                        // With built-in zoom on but the on-screen controls hidden, pinch zoom
                        // works without zoom buttons.
                        builtInZoomControls = true
                        displayZoomControls = false
                        allowFileAccess = true
                        allowContentAccess = true
                        loadWithOverviewMode = true
                        setSaveFormData(true)
                        setUseWideViewPort(false)
                        setSupportMultipleWindows(false)
                        setLoadsImagesAutomatically(true)
                        setBlockNetworkImage(false)
                        setBlockNetworkLoads(false)
                        javaScriptEnabled = true
                        setAllowUniversalAccessFromFileURLs(false)
                        setAllowFileAccessFromFileURLs(false)
                        databaseEnabled = true
                        domStorageEnabled = true
                        setGeolocationEnabled(true)
                        setJavaScriptCanOpenWindowsAutomatically(true)
                        setNeedInitialFocus(true)
                        setOffscreenPreRaster(true)
                    }
                    // Settings are applied before the first load. An empty url leaves the WebView
                    // blank.
                    if (url.isNotEmpty()) {
                        loadUrl(url)
                    }
                }
            }
            else -> return super.invoke(p)
        }
    }
}
