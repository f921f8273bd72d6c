package go

import android.app.Activity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.focus.lists.BlocklistScreenContentPageKinds
import g1.runComposable
import launcher.ResultLauncher

/**
 * The web view page's content (WebViewActivity): kind 1 is the first commit's web page
 * (BlocklistScreenContentPageKinds variant 1): a top bar with a back arrow and the page's
 * [title] over a WebView that loads [url], dimmed by a loading overlay until the page has loaded.
 * The arrow finishes [activity]; a file input of the page opens its chooser through [launcher],
 * the activity's result launcher, which hands the picked files to the page.
 */
class WebViewComposable(
    private val url: String,
    private val title: String,
    private val activity: Activity,
    private val launcher: ResultLauncher,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            1 -> composer.runComposable {
                // The page's loading flag: on until the WebView's client (FileChooserWebClient) sees
                // the page finished.
                val loading = remember { mutableStateOf<Any?>(true) }
                val onClose = remember(activity) { { activity.finish() } }
                BlocklistScreenContentPageKinds(title, onClose, activity, loading, launcher, url).invoke(currentComposer, 0)
            }
        }
    }
}
