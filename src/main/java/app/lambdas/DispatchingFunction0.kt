/*
 * Runs one of five parameterless actions picked by caseIndex, and each one reads its input from
 * payload by casting it to the type that action expects. Case 0 copies a string to the clipboard
 * and shows a toast. Case 1 allocates an array filled with nulls. Case 2 groups entries into a
 * keyed map. Case 3 logs an event and then acts on a pending value. Every other index logs an
 * event and removes an app package from a saved list. A payload of the wrong type makes the cast
 * throw, except in case 0, where the failure is caught.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.lambdas

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import analytics.Analytics.logEvent
import app.context.AppContextHolder.context
import app.callbacks.Placeholder
import app.resources.StringResources
import services.ServiceRegistry
import app.tasks.Task2
import app.registrar.AppUiHelpers.makeTextToast as makeToast
import kotlin.coroutines.resume
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.selectAppsPage.data.DisplayAppsItemModel

class DispatchingFunction0(
    @JvmField val payload: Any?,
    @JvmField val caseIndex: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (caseIndex) { 0 -> run {
            // Any Throwable here is caught and dropped, including a payload that is not a String
            // or a lookup result that is not a ClipboardManager, so the branch still returns Unit.
            try {
                val clipboardManager = ServiceRegistry.get(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("roomId", payload as String)
                clipboardManager.setPrimaryClip(clip)
                makeToast(
                    context = context(),
                    text = context().resources.getString(StringResources.code_copied),
                ).show()
            } catch (e: Throwable) {
            }
        }
        // The new array has one null slot per element of the payload array, so a three-element
        // payload yields [null, null, null]; the payload's elements themselves are never read.
        1 -> arrayOfNulls<Placeholder>((payload as Array<out Task2>).size)
        2 -> run {
            val keyInfos = (payload as g1.j1_2).a
            val map = u.h0_2(keyInfos.size)
            for (i in 0 until keyInfos.size) {
                val keyInfo = keyInfos[i] as g1.s0_2
                var value: Any = keyInfo
                // An entry with an object key is stored under the joined key
                val objectKey = keyInfo.b
                val joinedKey: Any = if (objectKey != null) g1.r0_2(keyInfo.a, objectKey) else keyInfo.a
                // A negative result means the key is absent and holds the insertion slot as its
                // bitwise complement: for -3, index.inv() gives slot 2, which is where the new key
                // and value are written.
                val index = map.findInsertIndex(joinedKey)
                val isNew = index < 0
                val existing = if (isNew) null else map.values[index]
                // Several entries under one key are collected into a list
                if (existing != null) {
                    if (existing is u.d0_2) {
                        existing.a(value)
                        value = existing
                    } else {
                        val values = u.d0_2(2)
                        values.a(existing)
                        values.a(value)
                        value = values
                    }
                }
                if (isNew) {
                    val slot = index.inv()
                    map.keys[slot] = joinedKey
                    map.values[slot] = value
                } else {
                    map.values[index] = value
                }
            }
            i1.a(map)
        }
        3 -> run {
            logEvent(
                "landingPage",
                "LandingPageNavigation",
                "click_on_snackbar_button"
            )

            // The event is logged before the cast, so the click is recorded even if the payload
            // has the wrong type and the cast throws.
            val pending = payload as x0.b3_2
            // Resumes the waiting caller with ActionPerformed while it is still active
            pending.performAction()
        }
      else -> {
            logEvent(
                "block_new_install_app",
                "block_new_install_app",
                "remove_app",
            )
            // The event is logged before the removal, and the branch returns Unit rather than the
            // result of the removal.
            GalvebexSharedPrefs.NEW_INSTALL_APP_PACKAGE_LIST.remove((payload as DisplayAppsItemModel).packageName)
            Unit
        } }
}
