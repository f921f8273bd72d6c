/*
 * Shows one post: reads the post id from the launch intent's extras through a shared extras spec,
 * passes it to a Compose screen, then pads the content view by the system bar insets.
 */
package org.syretec.galvebex.features.community.postDetailPage

import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.community.post.PostDetailPage as PostDetailScreen
import postdetail.PostDetailExtras as postDetailExtras
import postdetail.PostDetailExtras.postId

class PostDetailActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extrasSpec = postDetailExtras
        // The spec reads from the intent extras only while this block runs
        try {
            extrasSpec.isReadOnly = true
            extrasSpec.currentBundle = intent.extras ?: Bundle()
            // Read into a local now, because the finally block clears the bundle before the
            // composable runs.
            val postId = extrasSpec.postId
            setContent {
                PostDetailScreen(postId = postId)
            }
        } finally {
            // Runs even if reading throws, so the shared spec never keeps this bundle.
            extrasSpec.currentBundle = null
            extrasSpec.isReadOnly = false
        }
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(android.R.id.content)!!) { view: View, insets: WindowInsetsCompat ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Keeps content out from under the status and navigation bars.
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }
}
