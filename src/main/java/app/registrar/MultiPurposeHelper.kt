package app.registrar

import android.content.ClipData
import android.content.Context
import android.content.res.Configuration
import android.graphics.Insets
import android.net.Uri
import android.os.Build
import android.window.OnBackInvokedDispatcher
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.container.DefaultRects
import app.container.StateValue
import app.delegate.ContextValueExtractor
import app.launcher.CoroutineLauncher
import app.launcher.LaunchDefaults
import app.launcher.LauncherFactory
import logging.LoggerHolder
import app.predicate.FramePredicate
import app.provider.ComponentProvider
import app.webview.WebViewLauncher
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import io.branch.referral.BillingGooglePlay
import java.util.Objects
import java.util.stream.IntStream

/**
 * kind selects the behaviour of create, extract and onPurchasesUpdated; the other overrides ignore
 * it.
 */
class MultiPurposeHelper(kind: Int) : ContextValueExtractor, ComponentProvider, PurchasesUpdatedListener,
    ActivityResultCallback<Any>, LauncherFactory, FramePredicate {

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

    override fun onActivityResult(obj: Any) {
        val result = obj as ActivityResult
        val activityResult = LoggerHolder.logger
        result.resultCode
        val intent = result.data
        Objects.toString(intent)
        activityResult.log(*arrayOf())
        // Only RESULT_OK (-1) is handled; other result codes leave uploadCallback untouched.
        if (result.resultCode == -1) {
            try {
                if (intent != null) {
                    val resultsList = ArrayList<Uri>()
                    // A multi-item result arrives in clipData, a single item in data; if neither
                    // is set, the non-null assertion throws and the catch below handles it.
                    if (intent.clipData != null) {
                        var data: ClipData? = intent.clipData
                        val itemCount = data!!.itemCount
                        var index = 0
                        while (index < itemCount) {
                            data = intent.clipData
                            val uri: Uri = data!!.getItemAt(index).uri
                            resultsList.add(uri)
                            ++index
                        }
                    } else {
                        val uri = intent.data!!
                        resultsList.add(uri)
                    }
                    val callback = WebViewLauncher.uploadCallback
                    if (callback != null) {
                        val uriArray: Array<Uri> = resultsList.toTypedArray()
                        callback.onReceiveValue(uriArray)
                    }
                    // Cleared after delivery so a later result cannot reach the same callback
                    // twice. A null intent delivers null but leaves the callback set.
                    WebViewLauncher.uploadCallback = null
                } else if (WebViewLauncher.uploadCallback != null) {
                    WebViewLauncher.uploadCallback!!.onReceiveValue(null)
                }
                return
            } catch (e: Exception) {
                val loggerProxy = LoggerHolder.logger
                e.toString()
                loggerProxy.log(*arrayOf())
                return
            }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // Kind 12 only logs; every other kind forwards the result and purchases unchanged.
        when (kind) {
            12 -> {
                LoggerHolder.logger.log()
            }
            else -> {
                BillingGooglePlay.a(billingResult, purchases)
            }
        }
    }

    companion object {
        @JvmStatic
        fun toOnBackInvokedDispatcher(value: Any): OnBackInvokedDispatcher {
            return value as OnBackInvokedDispatcher
        }

        /**
         * Configuration.colorMode needs API 26; Insets below needs API 29.
         */
        @JvmStatic
        fun getColorMode(configuration: Configuration): Int {
            return configuration.colorMode
        }

        @JvmStatic
        fun setColorMode(configuration: Configuration, cm: Int) {
            configuration.colorMode = cm
        }

        @JvmStatic
        fun getBottom(insets: Insets): Int {
            val bottom = insets.bottom
            return bottom
        }

        /**
         * Yields one value per code point, joining surrogate pairs: "a😀" gives 2 values, while
         * chars gives 3 UTF-16 units.
         */
        @JvmStatic
        fun codePointsStream(sequence: CharSequence): IntStream {
            return sequence.codePoints()
        }

        @JvmStatic
        fun charsStream(sequence: CharSequence): IntStream {
            return sequence.chars()
        }
    }
}
