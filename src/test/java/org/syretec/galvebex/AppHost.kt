package org.syretec.galvebex

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.SystemClock
import android.view.Gravity
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.WindowManagerGlobal
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteractionCollection
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDisplayed
import androidx.compose.ui.test.isFocused
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import backend.BackendServer
import java.io.File
import java.io.FileOutputStream
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * The app's host: starts an activity of the app under Robolectric (MainActivity unless
 * -Drun.activity names another), applies the steps of -Drun.steps, and after the start and each
 * step prints the screen's text and saves target/screens/step-N.png. Steps, one a line:
 * `click <text>`, `tap <x> <y>` (a point of the saved PNG), `type <text>` (into the text field a tap focused, else the
 * first), `back`, `wait <milliseconds>`.
 * The backend stand-in runs meanwhile, at the backend.url it sets before the app starts. The host does the device's
 * part: it starts the app's own activities that the app starts, answers the Google sign-in as the account chooser
 * does, and gives what -Drun.granted (the blocking permissions and the accessibility service), -Drun.apps
 * (launcher apps, package:minutes of use, comma-separated) and -Drun.googleAccount (the device's Google account) set.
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

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun run() {
        val name = System.getProperty("run.activity")?.takeIf { it.isNotBlank() }
            ?: "org.syretec.galvebex.features.mainActivityPage.MainActivity"
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        TestBackend.freshSignedOut() // a fresh device, with automatic time on
        // A signed-out user is sent to the onboarding flow; the host starts as a signed-in local
        // account of the sign-in stand-in (signed up: the backend knows its e-mail and token), unless -Drun.signedOut=true.
        val signedOut = System.getProperty("run.signedOut") == "true"
        if (!signedOut) {
            TestBackend.signUp("run@example.com")
        }
        // The device's part, as its settings screens, launcher and accounts would give it.
        if (System.getProperty("run.granted") == "true") {
            grantBlockingPermissions(app)
            grantAccessibilityService(app)
        }
        // Launcher apps by package, each used for its minutes, one after another until a minute ago.
        var usedUntil = System.currentTimeMillis() - 60_000
        System.getProperty("run.apps")?.split(',')?.filter { it.isNotBlank() }?.forEach { entry ->
            val pkg = entry.substringBefore(':').trim()
            installLauncherApp(app, pkg)
            val from = usedUntil - entry.substringAfter(':', "0").trim().toLong() * 60_000
            if (from < usedUntil) usedInFront(app, pkg, from, usedUntil)
            usedUntil = from
        }
        System.getProperty("run.googleAccount")?.takeIf { it.isNotBlank() }?.let {
            shadowOf(AccountManager.get(app)).addAccount(Account(it, "com.google"))
        }
        val intent = Intent(context, Class.forName(name)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val scenarios = mutableListOf(ActivityScenario.launch<Activity>(intent))
        val steps = System.getProperty("run.steps")?.takeIf { it.isNotBlank() }
            ?.let { File(it).readLines().map { line -> line.trim() }.filter { line -> line.isNotEmpty() && !line.startsWith("#") } }
            ?: emptyList()
        show(scenarios.last(), 0, "start $name")
        steps.forEachIndexed { index, step ->
            val word = step.substringBefore(' ')
            val rest = step.substringAfter(' ', "")
            when (word) {
                "click" -> {
                    val target = hasText(rest, substring = true)
                    // A row below the fold is scrolled into view first, as a finger would: in a list that shows, the
                    // one holding the row if it is composed, else the first whose scrolling brings it.
                    if (!displayed(compose.onAllNodes(target, useUnmergedTree = true)).any()) {
                        val lists = displayed(compose.onAllNodes(hasScrollToNodeAction()))
                        (lists.filter { hasAnyDescendant(target).matches(it.fetchSemanticsNode()) }.ifEmpty { lists })
                            .firstOrNull { runCatching { it.performScrollToNode(target) }.isSuccess }
                    }
                    val found = compose.onAllNodes(target, useUnmergedTree = true)
                    (displayed(found).firstOrNull() ?: found[0]).performClick()
                }
                "tap" -> tap(scenarios.last(), rest.substringBefore(' ').toFloat(), rest.substringAfter(' ').toFloat())
                // The keyboard types into the text field that a tap focused, else into the first.
                "type" -> compose.onAllNodes(hasSetTextAction() and isFocused()).let { focused ->
                    if (focused.fetchSemanticsNodes().isEmpty()) compose.onAllNodes(hasSetTextAction()) else focused
                }[0].performTextInput(rest)
                "back" -> back(scenarios.last())
                // The time passes for the app's other threads too (a network answer, a sign-in's end) and for the
                // screen's animations and timed effects (a popup's closing), as on a device.
                "wait" -> repeat(((rest.toLong() + 9) / 10).toInt()) {
                    Thread.sleep(10)
                    ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS)
                    compose.mainClock.advanceTimeBy(10)
                }
                else -> error("unknown step: $step")
            }
            answerGoogleSignIn(scenarios.last())
            followActivities(scenarios)
            show(scenarios.last(), index + 1, step)
        }
    }

    /**
     * Starts each of its own activities that the app starts, as the device does: on top, alone if the start clears the
     * task, or as a new intent to the top one of its class if it asks for a single top; one that finishes gives way to
     * the one beneath it, which gets the result it set if it started it for one.
     */
    private fun followActivities(scenarios: MutableList<ActivityScenario<Activity>>) {
        fun dropFinished() {
            while (scenarios.size > 1) {
                var finished: Activity? = null
                if (scenarios.last().state != Lifecycle.State.DESTROYED) scenarios.last().onActivity { if (it.isFinishing) finished = it }
                if (finished == null && scenarios.last().state != Lifecycle.State.DESTROYED) break
                scenarios.removeAt(scenarios.size - 1).close()
                // Its result goes to the activity beneath if that one started it for a result.
                val done = finished ?: continue
                val request = ReflectionHelpers.callInstanceMethod<Any>(shadowOf(InstrumentationRegistry.getInstrumentation()),
                    "getTargetAndRequestCodeForIntent", ClassParameter.from(Intent::class.java, done.intent))
                if (ReflectionHelpers.getField<Int>(request, "requestCode") >= 0) scenarios.last().onActivity {
                    shadowOf(it).receiveResult(done.intent, shadowOf(done).resultCode, shadowOf(done).resultIntent)
                }
            }
        }
        for (started in generateSequence { shadowOf(app).nextStartedActivity }.toList()) {
            if (started.component?.packageName != app.packageName) continue
            dropFinished()
            var top: Activity? = null
            if (scenarios.last().state != Lifecycle.State.DESTROYED) scenarios.last().onActivity { top = it }
            if (started.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0 && top?.javaClass?.name == started.component?.className) {
                ReflectionHelpers.getField<ActivityController<*>>(shadowOf(top), "controller").newIntent(started)
                continue
            }
            if (started.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
                scenarios.forEach { it.close() }
                scenarios.clear()
            }
            scenarios += ActivityScenario.launch<Activity>(started)
        }
        dropFinished()
    }

    /** Answers the app's Google sign-in as the account chooser does: with the account that the sign-in intent offers. */
    private fun answerGoogleSignIn(scenario: ActivityScenario<Activity>) = scenario.onActivity { activity ->
        generateSequence { shadowOf(activity).nextStartedActivityForResult }
            .filter { it.intent.action == "com.google.android.gms.auth.GOOGLE_SIGN_IN" }
            .forEach { shadowOf(activity).receiveResult(it.intent, Activity.RESULT_OK, it.intent) }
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
            val screen = activity.window.decorView
            if (screen.width > 0 && screen.height > 0) {
                val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                for ((view, at) in windows(screen)) {
                    // A popup's window may dim what lies beneath it.
                    val params = view.layoutParams as WindowManager.LayoutParams
                    if (params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                        canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
                    }
                    canvas.save()
                    canvas.translate(at.left.toFloat(), at.top.toFloat())
                    view.draw(canvas)
                    canvas.restore()
                }
                FileOutputStream(File(dir, "step-$index.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        }
    }

    /**
     * Each window shown, in the order they opened (the activity's, then a popup's over it), with where it lies on the
     * [screen] and on its PNG: placed by its gravity as the device's window manager places it.
     */
    private fun windows(screen: View) = ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews")
        .filter { it.isShown }.map { view ->
            val params = view.layoutParams as WindowManager.LayoutParams
            view to Rect().also { Gravity.apply(params.gravity, view.width, view.height, Rect(0, 0, screen.width, screen.height), params.x, params.y, it) }
        }

    /**
     * A finger's tap at ([x], [y]) of the saved PNG: a touch down and up in the top window there, or in the top window
     * that takes every touch (a dialog's, without FLAG_NOT_TOUCH_MODAL) wherever it lies.
     */
    private fun tap(scenario: ActivityScenario<Activity>, x: Float, y: Float) = scenario.onActivity { activity ->
        val (view, at) = windows(activity.window.decorView).reversed().first { (view, at) ->
            at.contains(x.toInt(), y.toInt()) || (view.layoutParams as WindowManager.LayoutParams).flags and WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL == 0
        }
        // The window gets the touch at its own place, and its raw place where the window manager put the window.
        val onScreen = IntArray(2).also { view.getLocationOnScreen(it) }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, x - at.left + onScreen[0], y - at.top + onScreen[1], 0)
            event.source = InputDevice.SOURCE_TOUCHSCREEN
            event.offsetLocation(-onScreen[0].toFloat(), -onScreen[1].toFloat())
            view.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    /** The back key, pressed and let go in the top window that takes keys (a dialog's over the page), as on a device. */
    private fun back(scenario: ActivityScenario<Activity>) = scenario.onActivity { activity ->
        val view = windows(activity.window.decorView).last { (view, _) ->
            (view.layoutParams as WindowManager.LayoutParams).flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE == 0
        }.first
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) view.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
    }

    /** The nodes of [nodes] that show on the screen. */
    private fun displayed(nodes: SemanticsNodeInteractionCollection) =
        List(nodes.fetchSemanticsNodes().size) { nodes[it] }.filter { it.isDisplayed() }
}
