package web

import android.app.Activity
import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState

/**
 * The web page's WebViewClient (SwitchedCallback kind 12, beside the file-chooser chrome client):
 * [pageState] is the page's loading flag, which the loading overlay over [webView] reads; it is set
 * while a page of [activity]'s web view loads and cleared once the page has finished.
 */
class FileChooserWebClient(
    val activity: Activity,
    val webView: WebView,
    private val pageState: MutableState<*>,
) : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        @Suppress("UNCHECKED_CAST")
        (pageState as MutableState<Any?>).value = true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        @Suppress("UNCHECKED_CAST")
        (pageState as MutableState<Any?>).value = false
    }
}
