/*
 * Shows a bar with a back arrow and a title above a WebView, with a spinner drawn over the page
 * while isLoading is true. Nothing here sets isLoading to true; the caller does, and the WebView's
 * client clears it. File inputs go through a chrome client that keeps the page's callback in
 * pendingFileCallback. Only one file request is held at a time.
 */
package webpage

import android.app.Activity
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView

/** The file chooser's pending answer, handed the chosen files when the launcher's result comes back. */
var pendingFileCallback: ValueCallback<Array<Uri>>? = null

/**
 * A web page under a bar with a back arrow ([back]) and [title]: the WebView loads [loadUrl],
 * [isLoading] shows a spinner until the page has loaded, and a page's file input opens the
 * chooser through [launcher].
 */
@Composable
fun WebPageContent(
    title: String,
    back: () -> Unit,
    activity: Activity,
    isLoading: MutableState<Boolean>,
    launcher: FileChooserLauncher,
    loadUrl: String,
) {
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("←", color = Color.White, fontSize = 22.sp, modifier = Modifier.clickable { back() })
            Text(title, color = Color.White, fontSize = 18.sp, modifier = Modifier.padding(start = 16.dp))
        }
        // The Box lets the spinner, a later child, draw on top of the WebView.
        Box(Modifier.fillMaxSize()) {
            // factory runs only when the view is first created, so a later change to loadUrl does
            // not reload the page.
            AndroidView(
                factory = {
                    WebView(activity).apply {
                        settings.javaScriptEnabled = true
                        // Only the finish event is handled. Any page that finishes clears the
                        // flag, including pages reached by following links.
                        webViewClient = object : WebViewClient() {
                            override fun onPageFinished(view: WebView?, url: String?) {
                                isLoading.value = false
                            }
                        }
                        webChromeClient = object : WebChromeClient() {
                            override fun onShowFileChooser(
                                webView: WebView?,
                                callback: ValueCallback<Array<Uri>>?,
                                params: FileChooserParams?,
                            ): Boolean {
                                // An earlier request that was never answered is given null first.
                                // Without this, that file input would be left waiting.
                                pendingFileCallback?.onReceiveValue(null)
                                pendingFileCallback = callback
                                // With no params there is no intent to launch, and false tells the
                                // WebView that no chooser was shown.
                                val intent = params?.createIntent() ?: return false
                                launcher.launch(intent)
                                return true
                            }
                        }
                        // Inside apply, this call goes to WebView.loadUrl, and its argument is the
                        // String parameter.
                        loadUrl(loadUrl)
                    }
                },
                modifier = Modifier.fillMaxSize(),
            )
            // Reading isLoading.value here makes the overlay recompose whenever the flag changes.
            if (isLoading.value) {
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            }
        }
    }
}
