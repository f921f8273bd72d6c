/*
 * Holds no fields of its own and wraps Android calls whose form depends on the API level: locale
 * switching, back-gesture callbacks, typed Bundle reads, the process name, accessibility node
 * queries and stylus handwriting. setAppLocale is the only multi-step routine. It applies a
 * language tag through LocaleManager on API 33 and later, or through f_2 and m_2 below that. It
 * then refreshes the resources of a wrapped context and records the tag. The back-callback helpers
 * take Any, and unregistering needs the same callback instance that was registered.
 */
package app.locale

import android.app.Activity
import android.app.Application
import android.app.LocaleManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.os.Process
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.CursorAnchorInfo
import android.view.inputmethod.InputMethodManager
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.activity.result.ActivityResult
import com.google.android.gms.common.util.ProcessUtils
import app.core.j
import app.core.k_2
import app.core.m_2
import kotlin.jvm.internal.j0_2
import n4.f_2
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import java.util.Locale
import java.util.Objects

object CompatHelper {

    fun setAppLocale(context: Context, language: String) {
        // An empty tag skips everything, so neither the locale nor APP_LANGUAGE changes.
        if (language.isNotEmpty()) {
            j0_2.a(context.javaClass).c()
            bp.b_2.a.b()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The `!!` throws NullPointerException if the system returns no LocaleManager. The
                // tag becomes a single-entry LocaleList.
                context.getSystemService(LocaleManager::class.java)!!
                    .applicationLocales = LocaleList(Locale.forLanguageTag(language))
            } else {
                val locales = f_2.b(language)
                // Throws NullPointerException if f_2.b yields null for the tag, before any shared
                // state is touched.
                Objects.requireNonNull(locales)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val localeManager = m_2.c()
                    if (localeManager != null) {
                        k_2.b(localeManager, j.a(locales.a.a()))
                    }
                } else if (locales != m_2.c) {
                    // store the requested locales and push them to the active delegates
                    synchronized(m_2.u) {
                        m_2.c = locales
                        m_2.a()
                    }
                }
            }

            // Runs on both API branches. The wrapped context's own configuration is written back
            // into its resources, so strings resolved through it follow the new tag.
            val updateContext = LocaleContextWrapper.applyLocale(context, language)
            updateContext.resources.updateConfiguration(
                updateContext.resources.configuration,
                updateContext.resources.displayMetrics
            )
            // Assigned last, so the tag is recorded only after every locale step above completes
            // without throwing.
            GalvebexSharedPrefs.APP_LANGUAGE = language
        }
    }

    fun getBackDispatcher(activity: Activity): OnBackInvokedDispatcher =
        activity.onBackInvokedDispatcher

    fun getActivityResult(bundle: Bundle, key: String): Any? =
        bundle.getParcelable(
            key,
            ActivityResult::class.java
        )

    fun <T> Bundle.getParcelableArrayListCompat(key: String, clazz: Class<T>): ArrayList<T>? =
        getParcelableArrayList(key, clazz)

    /**
     * Fallback order: Process.myProcessName on API 33+, Application.getProcessName on 28+, then
     * ProcessUtils. An empty string is returned if all of these yield null, so the result is never
     * null.
     */
    fun getProcessName(): String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            Process.myProcessName()
        else (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Application.getProcessName() else null)
            ?: ProcessUtils.getMyProcessName()
            ?: ""

    fun getNodeUniqueId(info: AccessibilityNodeInfo): String? =
        info.getUniqueId()

    fun isNodeTextSelectable(info: AccessibilityNodeInfo): Boolean =
        info.isTextSelectable

    /**
     * Both casts throw ClassCastException if the arguments are not a dispatcher and callback. The
     * callback is registered at default priority.
     */
    fun registerBackCallbackCompat(dispatcher: Any, callback: Any) {
        (dispatcher as OnBackInvokedDispatcher).registerOnBackInvokedCallback(
            OnBackInvokedDispatcher.PRIORITY_DEFAULT,
            callback as OnBackInvokedCallback
        )
    }

    fun unregisterBackCallbackCompat(dispatcher: Any, callback: Any) {
        (dispatcher as OnBackInvokedDispatcher).unregisterOnBackInvokedCallback(
            callback as OnBackInvokedCallback
        )
    }

    fun startStylusHandwriting(imm: InputMethodManager, view: View) {
        imm.startStylusHandwriting(view)
    }

}
