/*
 * Opens WebViewActivity for a URL and title. It writes both values into a bundle through the
 * shared PageInfo spec and its property delegates, then sets that bundle as the intent's extras.
 * The spec is attached to the bundle only for the two writes and is detached afterwards.
 */
package app.webview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback
import org.syretec.galvebex.utils.webview.WebViewActivity
import page.PageInfo

object WebViewLauncher {

    @JvmField var uploadCallback: ValueCallback<Array<Uri>>? = null


    fun openWebView(context: Context, url: String, title: String) {
        val intent = Intent(
            context,
            WebViewActivity::class.java
        )
        val spec = PageInfo.spec
        // A newly built intent has no extras, so a fresh bundle is normally used here.
        val extras = intent.extras ?: Bundle()
        // The spec writes its properties into the attached bundle until it is detached again.
        try {
            spec.useBundle(extras)
            val properties = PageInfo.properties
            PageInfo.urlDelegate.setValue(spec, url, properties[0])
            PageInfo.titleDelegate.setValue(spec, title, properties[1])
        } finally {
            // Detaching in finally keeps the shared spec from pointing at this bundle even when a
            // setter throws.
            spec.useBundle(null)
        }
        // The filled bundle becomes the intent's extras only here, just before the activity
        // starts.
        intent.replaceExtras(extras)
        context.startActivity(intent)
    }
}
