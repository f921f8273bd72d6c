/*
 * Hooks a window-insets listener onto the root content view, then shows the cached Compose content
 * as the screen.
 */
package org.syretec.galvebex.features.donateCoffee

import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.core.view.ViewCompat
import app.core.CoinsHost
import app.compose2.PageLambdaCache
import io.branch.referral.a

class DonateCoffeeActivity : CoinsHost() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = findViewById<View>(android.R.id.content)
        // The listener is set before setContent, on the content frame that the Compose content is
        // placed in; the non-null assertion throws if that frame is missing.
        ViewCompat.setOnApplyWindowInsetsListener(view!!, a(25))
        setContent(content = PageLambdaCache.previewLambda)
    }
}
