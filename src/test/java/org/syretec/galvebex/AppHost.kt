package org.syretec.galvebex

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import java.io.File
import java.io.FileOutputStream
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The app's host: starts an activity of the app under Robolectric (MainActivity unless
 * -Drun.activity names another), applies the steps of -Drun.steps, and after the start and each
 * step prints the screen's text and saves target/screens/step-N.png. Steps, one a line:
 * `click <text>`, `type <text>` (into the first text field), `back`, `wait <milliseconds>`.
 * The backend stand-in runs meanwhile, at the backend.url it sets before the app starts.
 * Run it with the README's run command; it is not part of the test suite.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-mdpi")
class AppHost {
    companion object {
        @JvmStatic @BeforeClass
        fun startBackend() = TestBackend.start()

        @JvmStatic @AfterClass
        fun stopBackend() = TestBackend.stop()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun run() {
        val name = System.getProperty("run.activity")?.takeIf { it.isNotBlank() }
            ?: "org.syretec.galvebex.features.mainActivityPage.MainActivity"
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        TestBackend.freshSignedOut() // a fresh device, with automatic time on
        // A signed-out user is sent to the onboarding flow; the host starts as a signed-in local
        // account of the sign-in stand-in (signed up: the backend knows its token), unless -Drun.signedOut=true.
        val signedOut = System.getProperty("run.signedOut") == "true"
        if (!signedOut) {
            TestBackend.signUp("run@example.com")
        }
        val intent = Intent(context, Class.forName(name)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val scenario = ActivityScenario.launch<Activity>(intent)
        val steps = System.getProperty("run.steps")?.takeIf { it.isNotBlank() }
            ?.let { File(it).readLines().map { line -> line.trim() }.filter { line -> line.isNotEmpty() && !line.startsWith("#") } }
            ?: emptyList()
        show(scenario, 0, "start $name")
        steps.forEachIndexed { index, step ->
            val word = step.substringBefore(' ')
            val rest = step.substringAfter(' ', "")
            when (word) {
                "click" -> {
                    val target = hasText(rest, substring = true)
                    // A row below the fold is scrolled into view first, as a finger would.
                    val lists = compose.onAllNodes(hasScrollToNodeAction())
                    repeat(lists.fetchSemanticsNodes().size) { i -> runCatching { lists[i].performScrollToNode(target) } }
                    compose.onAllNodes(target, useUnmergedTree = true)[0].performClick()
                }
                "type" -> compose.onAllNodes(hasSetTextAction())[0].performTextInput(rest)
                "back" -> scenario.onActivity { (it as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed() }
                "wait" -> ShadowLooper.idleMainLooper(rest.toLong(), java.util.concurrent.TimeUnit.MILLISECONDS)
                else -> error("unknown step: $step")
            }
            show(scenario, index + 1, step)
        }
    }

    private fun show(scenario: ActivityScenario<Activity>, index: Int, step: String) {
        compose.waitForIdle()
        println("== step $index: $step")
        val texts = compose.onAllNodes(SemanticsMatcher("has text") {
            it.config.getOrNull(SemanticsProperties.Text) != null || it.config.getOrNull(SemanticsProperties.EditableText) != null
        }, useUnmergedTree = true).fetchSemanticsNodes()
        texts.forEach { node ->
            val editable = node.config.getOrNull(SemanticsProperties.EditableText)
            val text = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ")
            println(if (editable != null) "[field] $editable" else text)
        }
        val dir = File("target/screens").apply { mkdirs() }
        scenario.onActivity { activity ->
            val view = activity.window.decorView
            if (view.width > 0 && view.height > 0) {
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                FileOutputStream(File(dir, "step-$index.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        }
    }
}
