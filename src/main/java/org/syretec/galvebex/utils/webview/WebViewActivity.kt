/*
 * Shows a composable page whose url and title come from the launching intent's extras, and passes
 * a registered activity-result launcher to that page. onCreate binds the shared PageInfo spec to
 * the extras just long enough to read both values. It then sets an insets listener on the content
 * view and installs the composed content.
 */
package org.syretec.galvebex.utils.webview

import android.os.Bundle
import android.view.View
import androidx.fragment.app.b1_2
import app.compose.ActivityContent
import app.registrar.MultiPurposeHelper
import androidx.activity.result.ActivityResultLauncher
import page.PageInfo
import go.WebViewComposable
import app.core.CoinsHost
import o1.c_2 as ComposableLambda
import r4.ViewInsetsHelper

class WebViewActivity : CoinsHost() {

    private var resultLauncher: ActivityResultLauncher<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launcher is registered in onCreate before it is handed to the page content below.
        resultLauncher = registerForActivityResult(b1_2(4), MultiPurposeHelper(18) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>)
        val spec = PageInfo.spec
        // The page extras are only readable while the spec is bound to this intent's bundle
        try {
            spec.setInUse(true)
            spec.setBundle(intent.extras ?: Bundle())
            // Both reads cast to String, so a value that is not a String throws here; the finally
            // block still unbinds the spec and clears its in-use flag.
            val url = PageInfo.urlDelegate.getValue(spec, PageInfo.properties[0]) as String
            val title = PageInfo.titleDelegate.getValue(spec, PageInfo.properties[1]) as String
            val contentView = findViewById<View>(android.R.id.content)
            ViewInsetsHelper.setInsetsListener(contentView, io.branch.referral.a(25))
            ActivityContent.setContent(
                this,
                ComposableLambda(WebViewComposable(url, title, this, resultLauncher as launcher.ResultLauncher, 1), true, 244228004)
            )
        } finally {
            spec.setBundle(null)
            spec.setInUse(false)
        }
    }

}
