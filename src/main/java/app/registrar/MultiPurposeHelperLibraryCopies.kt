package app.registrar

import android.content.Context
import android.os.Build
import app.container.DefaultRects
import app.container.StateValue
import app.delegate.ContextValueExtractor
import app.launcher.CoroutineLauncher
import app.launcher.LaunchDefaults
import app.launcher.LauncherFactory
import app.predicate.FramePredicate
import app.provider.ComponentProvider
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar

/**
 * The members of MultiPurposeHelper that copy library code (Firebase component registrars' factories and
 * version extractors, ExoPlayer's ID3 frame predicate, a launcher factory), split off from it: nothing calls
 * them, and the registrars' factories are private members of the real libraries.
 */
class MultiPurposeHelperLibraryCopies(kind: Int) : ContextValueExtractor, ComponentProvider, LauncherFactory, FramePredicate {

    val kind: Int = kind

    /**
     * Any kind not listed, such as 0, 1, 5 or 12 to 15, falls through to
     * FirebaseDynamicLinkRegistrar.
     */
    override fun create(container: DefaultRects): Any {
        return when (kind) {
            2 -> TransportRegistrar.c(container)
            3 -> TransportRegistrar.b(container)
            4 -> TransportRegistrar.a(container)
            6 -> FirebaseSessionsRegistrar.f(container)
            7 -> FirebaseSessionsRegistrar.e(container)
            8 -> FirebaseSessionsRegistrar.d(container)
            9 -> FirebaseSessionsRegistrar.c(container)
            10 -> FirebaseSessionsRegistrar.a(container)
            11 -> FirebaseSessionsRegistrar.b(container)
            16 -> AbtRegistrar.a(container)
            else -> FirebaseDynamicLinkRegistrar.a(container)
        }
    }

    override fun extract(context: Context): String {
        return when (kind) {
            // Checks run in order and the first match wins; the embedded feature is only queried
            // on API 26 and above, and no match yields an empty string.
            0 -> {
                if (context.packageManager.hasSystemFeature("android.hardware.type.television")) {
                    "tv"
                } else if (context.packageManager.hasSystemFeature("android.hardware.type.watch")) {
                    "watch"
                } else if (context.packageManager.hasSystemFeature("android.hardware.type.automotive")) {
                    "auto"
                } else if (Build.VERSION.SDK_INT >= 26 && context.packageManager.hasSystemFeature("android.hardware.type.embedded")) {
                    "embedded"
                } else {
                    ""
                }
            }
            else -> {
                // A null installer, when none is recorded for the package, yields an empty string.
                val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
                if (installerPackageName != null) FirebaseCommonRegistrar.b(installerPackageName) else ""
            }
        }
    }

    override fun evaluate(version: Int, first: Int, second: Int, third: Int, fourth: Int): Boolean {
        // Both branches need the first three values to match exactly; when version is 2, the
        // fourth value is not checked.
        return if (first == 67 && second == 79 && third == 77 && (fourth == 77 || version == 2)) {
            true
        } else {
            if (first == 77 && second == 76 && third == 76) {
                fourth == 84 || version == 2
            } else {
                false
            }
        }
    }

    override fun createLauncher(stateValue: StateValue): CoroutineLauncher {
        return CoroutineLauncher(stateValue, LaunchDefaults.DEFAULT)
    }

}
