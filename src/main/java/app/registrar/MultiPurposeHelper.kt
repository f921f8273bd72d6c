/*
 * Delivers files picked in an activity result to the pending WebView upload callback, which is
 * held in the shared WebViewLauncher.uploadCallback slot. Each handled outcome answers that
 * callback, with Uris or with null, and most outcomes then clear it. The same class reacts to
 * billing purchase updates according to kind. Its companion offers static one-line adapters for
 * platform APIs: a back-dispatcher cast, Configuration color mode access, inset bottom, and
 * CharSequence streams.
 */
package app.registrar

import android.content.ClipData
import android.content.res.Configuration
import android.graphics.Insets
import android.net.Uri
import android.window.OnBackInvokedDispatcher
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import logging.LoggerHolder
import app.webview.WebViewLauncher
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import io.branch.referral.BillingGooglePlay
import java.util.Objects
import java.util.stream.IntStream

/**
 * kind selects the behaviour of onPurchasesUpdated (and of create and extract, split off into
 * MultiPurposeHelperLibraryCopies); the other overrides ignore it.
 */
class MultiPurposeHelper(kind: Int) : PurchasesUpdatedListener,
    ActivityResultCallback<Any> {

    val kind: Int = kind

    override fun onActivityResult(obj: Any) {
        val result = obj as ActivityResult
        val activityResult = LoggerHolder.logger
        result.resultCode
        val intent = result.data
        Objects.toString(intent)
        activityResult.log(*arrayOf())
        // RESULT_OK (-1) hands the picked files on; any other result code (a cancelled pick)
        // answers the page with null below.
        if (result.resultCode == -1) {
            try {
                if (intent != null) {
                    val resultsList = ArrayList<Uri>()
                    // A multi-select pick arrives as clipData, with one Uri per item, so choosing
                    // three files yields an array of three Uris; a single pick arrives in
                    // intent.data.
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
                        // This throws when the intent has neither clipData nor data; the catch
                        // below then answers null.
                        val uri = intent.data!!
                        resultsList.add(uri)
                    }
                    val callback = WebViewLauncher.uploadCallback
                    if (callback != null) {
                        val uriArray: Array<Uri> = resultsList.toTypedArray()
                        callback.onReceiveValue(uriArray)
                    }
                    // The slot is cleared even when no callback was waiting.
                    WebViewLauncher.uploadCallback = null
                } else if (WebViewLauncher.uploadCallback != null) {
                    // When RESULT_OK arrives without an intent, the page receives null.
                    WebViewLauncher.uploadCallback!!.onReceiveValue(null)
                }
                return
            } catch (e: Exception) {
                val loggerProxy = LoggerHolder.logger
                e.toString()
                loggerProxy.log(*arrayOf())
                WebViewLauncher.uploadCallback?.onReceiveValue(null)
                WebViewLauncher.uploadCallback = null
                return
            }
        } else {
            // WebView opens no further chooser while a request waits for its answer.
            WebViewLauncher.uploadCallback?.onReceiveValue(null)
            WebViewLauncher.uploadCallback = null
        }
    }

    /**
     * Kind 12 only logs; every other kind passes the result and the possibly null purchase list on
     * to BillingGooglePlay.a.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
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
            // This is an unchecked cast that throws unless the value is an
            // OnBackInvokedDispatcher.
            return value as OnBackInvokedDispatcher
        }

        @JvmStatic
        fun getColorMode(configuration: Configuration): Int {
            // Reads the public colorMode field directly.
            return configuration.colorMode
        }

        @JvmStatic
        fun setColorMode(configuration: Configuration, cm: Int) {
            configuration.colorMode = cm
        }

        @JvmStatic
        fun getBottom(insets: Insets): Int {
            // Returns the bottom inset in pixels.
            val bottom = insets.bottom
            return bottom
        }

        @JvmStatic
        fun codePointsStream(sequence: CharSequence): IntStream {
            // Yields Unicode code points, joining surrogate pairs: "a😀" gives 2 values.
            return sequence.codePoints()
        }

        @JvmStatic
        fun charsStream(sequence: CharSequence): IntStream {
            // Yields UTF-16 units, so "a😀" gives 3 values.
            return sequence.chars()
        }
    }
}
