/*
 * Tests WebViewActivity as reached through WebViewLauncher. openedIntent has the launcher open a
 * URL with a title from a bare activity and returns the intent it started, and each test launches
 * WebViewActivity from that intent in an ActivityScenario. The upload tests call onShowFileChooser
 * with hand-made FileChooserParams, take the request the activity started for a result, and answer
 * it through the shadow's receiveResult, which reaches the activity's result callback and from
 * there the page's ValueCallback. findWebView walks the decor view tree to get the activity's
 * WebView.
 */
package org.syretec.galvebex.webview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import app.ui4.FileChooserChromeClient
import app.webview.WebViewLauncher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.syretec.galvebex.utils.webview.WebViewActivity
import org.syretec.galvebex.closeOpenActivities

/** A link opened in the app's web page (support, feedback), and a file picked for its upload form. */
@RunWith(RobolectricTestRunner::class)
class WebViewPageTest {
    /**
     * No activity is bound to the rule; the composition that ActivityScenario launches is the one
     * the finders search.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun closeActivities() = closeOpenActivities()

    /** The link opened from a screen (callers pass their activity). */
    private fun openedIntent(): Intent {
        // A plain Activity built and resumed by Robolectric acts as the caller, and its shadow
        // records each activity started on it.
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        WebViewLauncher.openWebView(screen, "https://help.example/faq", "Support")
        // nextStartedActivity removes and returns the recorded intent, or null if openWebView
        // started nothing.
        return shadowOf(screen).nextStartedActivity
    }

    @Test
    fun theLauncherOpensThePageWithItsTitleAndUrl() {
        val intent = openedIntent()
        // The launcher must name WebViewActivity explicitly as the component.
        assertEquals(WebViewActivity::class.java.name, intent.component?.className)
        ActivityScenario.launch<WebViewActivity>(intent).use { scenario ->
            compose.onNodeWithText("Support").assertExists()
            scenario.onActivity { activity ->
                val web = findWebView(activity.window.decorView)!!
                // lastLoadedUrl holds the URL the WebView was last asked to load, so the activity
                // must load the URL carried in the intent.
                assertEquals("https://help.example/faq", shadowOf(web).lastLoadedUrl)
            }
        }
    }

    @Test
    fun aPickedFileReachesThePagesUploadCallback() {
        // Declared outside onActivity so it can be checked after the scenario has closed.
        var received: Array<Uri>? = null
        ActivityScenario.launch<WebViewActivity>(openedIntent()).use { scenario ->
            scenario.onActivity { activity ->
                val field = WebViewActivity::class.java.getDeclaredField("resultLauncher").apply { isAccessible = true }
                @Suppress("UNCHECKED_CAST")
                val launcher = field.get(activity) as ActivityResultLauncher<Intent>
                val params = chooserParams(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"))
                val shadow = shadowOf(activity)
                // A pick cancelled first: the page is answered (null) at once, or WebView asks no more.
                var cancelled = false
                // A new client is made for each pick, with no WebView passed.
                FileChooserChromeClient(launcher).onShowFileChooser(null, ValueCallback<Array<Uri>?> { cancelled = it == null }, params)
                // The request intent is answered as cancelled with no data, and the callback must
                // then receive null.
                shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
                assertTrue("the cancelled pick's answer", cancelled)
                FileChooserChromeClient(launcher).onShowFileChooser(null, ValueCallback<Array<Uri>> { received = it }, params)
                val request = shadow.nextStartedActivityForResult
                // The data Uri of the OK result is what the page must get, as a one-element array.
                shadow.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/photo/1")))
            }
        }
        // Compared as lists because assertEquals compares arrays by identity.
        assertEquals(listOf(Uri.parse("content://media/photo/1")), received?.toList())
    }

    /**
     * A chooser that gives the page no file is answered with null at once, and the page can open
     * the next: params that make no intent, and a picker that answers OK with no file.
     */
    @Test
    fun aChooserThatGivesNoFileAnswersThePageWithNull() {
        ActivityScenario.launch<WebViewActivity>(openedIntent()).use { scenario ->
            scenario.onActivity { activity ->
                val web = findWebView(activity.window.decorView)!!
                // This is the chrome client the activity itself set on its WebView, not a new one
                // built here.
                val page = shadowOf(web).webChromeClient
                val shadow = shadowOf(activity)
                val answers = mutableListOf<Array<Uri>?>()
                // createIntent returns null here, so nothing can be started and the null answer
                // must arrive during this call.
                page.onShowFileChooser(web, ValueCallback<Array<Uri>?> { answers += it }, chooserParams(null))
                assertEquals("the answer to params with no intent", listOf<Array<Uri>?>(null), answers)
                // The static uploadCallback must be cleared once the page has been answered.
                assertNull(WebViewLauncher.uploadCallback)
                page.onShowFileChooser(web, ValueCallback<Array<Uri>?> { answers += it }, chooserParams(Intent(Intent.ACTION_GET_CONTENT).setType("*/*")))
                // An OK result whose Intent has no data must still be answered, with null as the
                // second entry.
                shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())
                assertEquals("the answer to an OK with no file", listOf<Array<Uri>?>(null, null), answers)
                assertNull(WebViewLauncher.uploadCallback)
            }
        }
    }

    /**
     * FileChooserParams is abstract. This object fixes everything except createIntent, which
     * returns the given intent, and the accept type, which is taken from that intent's type.
     */
    private fun chooserParams(intent: Intent?) = object : android.webkit.WebChromeClient.FileChooserParams() {
        override fun getMode() = MODE_OPEN
        override fun getAcceptTypes() = arrayOf(intent?.type ?: "")
        override fun isCaptureEnabled() = false
        override fun getTitle(): CharSequence? = null
        override fun getFilenameHint(): String? = null
        override fun createIntent() = intent
    }

    /**
     * Depth-first search that returns the first WebView found, or null if the tree holds none.
     */
    private fun findWebView(view: android.view.View): WebView? = when (view) {
        is WebView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }
}
