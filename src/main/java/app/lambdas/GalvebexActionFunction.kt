/*
 * Packs many small callbacks into one no-argument function type and picks the one to run by an
 * integer tag. A caller builds an instance with a tag and two captured values, then invokes it
 * later, for example as a click handler or as a disposal step. Each branch of invoke casts arg1
 * and arg2 to the types that tag needs, so a mismatched pair fails with ClassCastException only
 * when invoked. Most branches run side effects and return Unit. Tags 6, 10, 11, 15, 16, 17, 21, 24
 * and 28 return the result of their final expression instead.
 */
package app.lambdas

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.Telephony
import android.text.TextUtils
import android.view.textclassifier.TextClassification

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.snapshots.SnapshotStateList

import app.dispatch2.SuspendTask as DeleteAccountTask

import analytics.Analytics

import detoxpages.AppDetoxMode

import auth.AuthHelper

import app.animation.a3_2

import app.usage.monitor.AppBlockUtils

import analytics.Analytics as BlockListStore

import callbacks.DeleteAccountErrorHandler

import app.coin.feature.SuspendTask as CoinCollectTask

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseUser

import app.detox2.AppDetoxUtils

import focus.FocusSessionCallback

import g1.a1_2
import g1.d1_2
import app.compose.runtime.d2_2
import g1.t2
import app.compose.runtime.w1_2

import handlers.CoinCollectErrorHandler

import java.util.UUID

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers

import l0.q1_2

import viewmodel.BaseViewModel as ViewModelLauncher

import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream

import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.coinFeature.CoinFeatureViewModel
import org.syretec.galvebex.features.coinFeature.data.BlockingCompleteCoinList
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.inviteFriend.data.DisplayContactData
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel
import org.syretec.galvebex.features.settingsPage.SettingsPageViewModel
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo

import profile.CloseProfileSheetTask

import app.resources.StringResources

import s2.y0

import app.schedule.pages.InnerSchedulePage as ScheduleMode

import app.links.AppLink
import app.links.AppUtils

/**
 * The tag must match the kind of values in arg1 and arg2, because no branch checks types before
 * casting.
 */
class GalvebexActionFunction(
    @JvmField val tag: Int,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
) : () -> Any? {

    /**
     * Always builds the tag 12 variant, storing the action holder and the context as its two
     * arguments.
     */
    constructor(linkScope: q1_2?, actionHolder: c3.f_2, context: y0) : this(12, actionHolder, context)

    /**
     * Removes one listener from the tracker's set while holding the tracker's lock.
     */
    private fun removeListener(): Any {
        val tracker = (arg1 as g7.b_2).a_3
        val listener = arg2 as g7.a
        synchronized(tracker.c) {
            val listeners = tracker.e as LinkedHashSet<Any?>
            // The tracker's f() runs only when this call actually removed the listener and the set
            // became empty. A second removal of the same listener returns false, so f() does not
            // run twice.
            if (listeners.remove(listener) && listeners.isEmpty()) {
                tracker.f()
            }
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {

        return when (tag) {
            0 -> {
                val focusViewModel = arg1 as FocusSessionViewModel
                val distance = arg2 as t2<*>
                // The focus callback runs only for a value of zero or more. A negative value
                // leaves the view model untouched.
                if ((distance.value as Number).toInt() >= 0) {
                    focusViewModel.runCallback(FocusSessionCallback(focusViewModel, 0))
                }
                Unit
            }

            1 -> {
                val ownPackage = arg1 as com.revenuecat.purchases.Package
                val packState = arg2 as a1_2
                ownPackage.identifier
                bp.a.b(arrayOf<Any>())
                packState.value = ownPackage.identifier
                Unit
            }
            2 -> {
                val showInstaPopup = arg1 as a1_2
                val viewModel = arg2 as CoinFeatureViewModel
                // The popup flag acts as a guard, so a second tap after collection has started
                // does nothing.
                if (!(showInstaPopup.value as Boolean)) {
                    Analytics.logEvent("coin", "CoinCollectPopupScreen", "collectBtnClick")
                    // Reads the stored coin list as JSON from preferences. A missing or unparsable
                    // entry gives an empty list, so the task still launches.
                    val blockingCompleteCoinList =
                        AppUtils.fromJson(
                            BlockingCompleteCoinList::class.java,
                            GalvebexSharedPrefs.BLOCKING_COMPLETE_COIN_LIST
                        )?.list ?: emptyList()
                    val collectTask = CoinCollectTask(blockingCompleteCoinList, viewModel, null, 1)
                    // The collect task runs on the IO dispatcher, and the error handler receives
                    // the same list as the task.
                    ViewModelLauncher.launch(viewModel, collectTask, Dispatchers.IO, CoinCollectErrorHandler(5, blockingCompleteCoinList), 2)
                    // Set right after launching rather than on completion, so the guard above
                    // blocks repeat launches at once.
                    showInstaPopup.value = true
                }
                Unit
            }
            3 -> {
                val unregister = arg1 as b0.a
                val constraintsTracker = arg2 as ConnectivityManager
                // The shared callback set is static, so removal and the empty check share one
                // lock. This keeps a concurrent register from slipping in between them.
                synchronized(f7.h_2.b) {
                    val callbacks = f7.h_2.c
                    callbacks.remove(unregister)
                    // Only the last caller to leave unregisters the shared network callback. It
                    // then clears the stored reference and resets the flag, so a later
                    // registration starts fresh.
                    if (callbacks.isEmpty()) {
                        b7.w_2.e().a(f7.j.a, "NetworkRequestConstraintController unregister shared callback")
                        constraintsTracker.unregisterNetworkCallback(f7.h_2.a_3)
                        f7.h_2.d = null
                        f7.h_2.e = false
                    }
                }
                Unit
            }
            4 -> {
                val keep = arg1 as u.i0_2<*>
                val slottable = arg2 as g1.y_2
                val elements = keep.b
                val metadata = keep.a_3
                val lastIndex = metadata.size - 2
                // walks the occupied slots of the set, eight control bytes per metadata word
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // The expression yields a value other than the all-high-bits mask only
                        // when the word holds at least one byte whose high bit is clear, meaning
                        // an occupied slot. Words with none are skipped whole.
                        if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            // For i below lastIndex, (i - lastIndex).inv() is non-negative and its
                            // top bit is 0, so count is 8. At i == lastIndex the expression is -1,
                            // whose shifted top bit is 1, so count is 7.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                // A control byte below 128 marks an occupied slot. Its element
                                // sits at index i * 8 + j, for example word 2, byte 3 gives 19.
                                if ((0xffL and slot) < 128L) {
                                    slottable.A(elements[(i shl 3) + j])
                                }
                                slot = slot shr 8
                            }
                            // Only the final word yields a count of 7, so this break stops the
                            // walk after the last word.
                            if (count != 8) {
                                break
                            }
                        }
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
                Unit
            }
            5 -> removeListener()
            6 -> {

                val states = arg1 as p1.f_2
                val scope = arg2 as p1.b_2
                h0.g0_2(states, emptyMap(), scope)
            }
            7 -> {
                // When the share popup is not already showing, this branch opens a profile in the
                // Instagram app.
                val showShareInstaPopup: t2<*> = arg1 as a1_2
                val context = arg2 as Context
                if (!(showShareInstaPopup.value as Boolean)) {
                    val uri = Uri.parse("http://instagram.com/_u/example_account")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    // Pinning the package targets the Instagram app first. Without it installed,
                    // ActivityNotFoundException leads to the plain web URL with no package set.
                    intent.setPackage("com.instagram.android")
                    try {
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("http://instagram.com/example_account")
                            )
                        )
                    }
                    // The step is marked done once the start call returns without throwing,
                    // whichever of the two intents was started.
                    GalvebexSharedPrefs.INSTA_SHARE_COMPLETED_STEP_1 = true
                }
                Unit
            }
            8 -> {
                val context = arg1 as Context
                val item = arg2 as DisplayContactData
                Analytics.logEvent("userContacts", "userContacts", "invite")
                val user: FirebaseUser? = AuthHelper.currentUser()
                val email = user?.email
                // Inviting requires a signed-in user with an email. A null user or an empty email
                // goes to the sign-in sheet instead.
                if (!email.isNullOrEmpty()) {
                    // The stored invite link is used when non-empty. Otherwise the built-in link
                    // value is appended after the share text.
                    val invitationMessage = c7.a0_2.t().getString(
                        StringResources.share_new_desc
                    ) + " ${GalvebexSharedPrefs.USER_INVITE_LINK.ifEmpty { AppLink.GALVEBEX_BRANCH_IO.value }}"

                    val phoneNumber = item.number

                    val phoneNumbers = listOf(phoneNumber)

                    // Recipients are joined with commas into an sms: URI. With the one number
                    // here, the URI is "sms:" followed by that number.
                    val recipients = TextUtils.join(",", phoneNumbers)

                    val uri = Uri.parse("sms:$recipients")
                    val intent = Intent().apply {
                        data = uri
                        // The message is put under both EXTRA_TEXT and sms_body, and the
                        // recipients under address, so one intent carries the same values under
                        // each key.
                        putExtra(Intent.EXTRA_TEXT, invitationMessage)
                        putExtra("sms_body", invitationMessage)
                        putExtra("address", recipients)
                        action = Intent.ACTION_SENDTO
                    }

                    val defaultPackage = Telephony.Sms.getDefaultSmsPackage(context)
                    // With a default SMS app, the intent targets it directly. Otherwise any app
                    // handling ACTION_SENDTO may resolve it.
                    if (defaultPackage != null) {
                        intent.setPackage(defaultPackage)
                    }

                    try {
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // If no app takes the SMS intent, the invite link intent is tried. Any
                        // failure there is caught and wrapped in a Result, so nothing escapes the
                        // click.
                        try {
                            Result.success(
                                context.startActivity(
                                    AppUtils.inviteLinkIntent(GalvebexSharedPrefs.USER_INVITE_LINK)
                                )
                            )
                        } catch (error: Throwable) {
                            Result.failure<Unit>(error)
                        }
                        e.printStackTrace()
                    }
                } else {
                    // This cast requires the context to be an AppCompatActivity, since the sign-in
                    // sheet needs its fragment manager.
                    val activity = context as AppCompatActivity
                    AppUtils.showSignInSheet(activity.supportFragmentManager)
                    bp.a.b(arrayOf<Any>())
                }
                Unit
            }
            9 -> {
                val proc = arg1 as c7.y_2
                val id = arg2 as UUID
                val database = proc.c
                // The body wraps proc and id under the same code 16 that is passed to a6.l_2
                // below. The wrapped work is handed to proc.c before c7.j.b runs with three of
                // proc's fields.
                val body = aa.d_2(16, proc, id)
                database.p(a6.l_2(body, 16))
                c7.j.b(proc.b, proc.c, proc.e)
                Unit
            }
            10 -> {
                val text = arg1 as List<*>
                val id = arg2
                // An empty list calls g0.t_2 with 0 and 3 instead of a computed index.
                if (text.isNotEmpty()) {
                    // a multiple of the list size close to Int.MAX_VALUE / 2, plus the current item's index
                    val start = 1073741823 - 1073741823 % text.size
                    // A null id uses index 0. An id not in the list gives -1 from indexOf, which
                    // lands one before start.
                    val current = if (id != null) text.indexOf(id) else 0
                    g0.t_2(start + current, 2, 0)
                } else {
                    g0.t_2(0, 3, 0)
                }
            }
            11 -> {
                // A null key returns arg2 unchanged.
                val key = arg1 as q1_2?
                var recallKey = arg2 as c3.h_2?
                if (key != null) {
                    val modifiers = key.c
                    val merged: c3.h_2?
                    if (modifiers.isEmpty()) {
                        merged = key.b
                    } else {
                        val state = l0.x0_2(key.b)
                        for (i in 0 until modifiers.size) {
                            (modifiers[i] as (Any?) -> Any?).invoke(state)
                        }
                        merged = state.b
                    }
                    key.b = merged
                    // The folded value is written back to key.b even when null, but it replaces
                    // the returned value only when non-null.
                    if (merged != null) {
                        recallKey = merged
                    }
                }
                recallKey
            }
            12 -> {
                val actionHolder = arg1 as c3.f_2
                val context = arg2 as y0
                val target = actionHolder.a_3 as c3.n_2
                // Only a target of type c3.m_2 carries a URL to open. Any other target makes this
                // a no-op.
                if (target is c3.m_2) {
                    try {
                        val url = target.a
                        try {
                            context.a.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                        } catch (e: ActivityNotFoundException) {
                            // The missing activity is rethrown as IllegalArgumentException and
                            // caught just outside, so the action silently does nothing.
                            throw IllegalArgumentException(d1_2.i('.', "Can't open ", url), e)
                        }
                    } catch (e: IllegalArgumentException) {
                        // a link that cannot be opened is ignored
                    }
                }
                Unit
            }
            13 -> {
                val timeChange = arg1 as a1_2
                val viewModel = arg2 as SchedulePageViewModel
                Analytics.logEvent("scheduleSession", "SchedulePageApps", "back")
                // Going back clears the time-change flag, then resets the mode to NONE and hides
                // the page, in that order.
                timeChange.value = false
                viewModel.updateMode(ScheduleMode.NONE)
                viewModel.updateVisibility(false)
                Unit
            }
            14 -> {
                val deleteAppDetoxItem = arg1 as AppDetoxItemModel
                val viewModel = arg2 as AppDetoxViewModel
                // The item's name is removed from the active session list in preferences before
                // the view model deletes the item.
                GalvebexSharedPrefs.APP_DETOX_SESSION_ACTIVE_LIST.remove(
                    deleteAppDetoxItem.appDetoxName
                )
                viewModel.deleteItem(deleteAppDetoxItem, 1)
                val appDetoxName = deleteAppDetoxItem.appDetoxName
                BlockListStore.track(
                    "APP_DETOX",
                    appDetoxName,
                    deleteAppDetoxItem.selectedApps
                )
                // The session update runs last and receives the deleted item with true and 4.
                AppDetoxUtils.updateSession(deleteAppDetoxItem, true, 4)
                Unit
            }
            15 -> {
                val string = arg1 as String
                val value = arg2 as oi.c_2
                wd.t1_2.y(string, qi.c_2.b, arrayOf<qi.f_2>(), oi.b_2(value, 0))
            }
            16 -> http2.ReaderCalls.g(arg1 as Http2Connection, arg2 as Http2Stream)
            17 -> http2.ReaderCalls.c(arg1 as Http2Connection, arg2 as Ref.ObjectRef<*>)
            18 -> {
                val choice = arg1 as SettingsPageViewModel
                val bottomSheetHidden = arg2 as t2<*>
                // The close task launches in the view model's scope only when the sheet is
                // reported hidden.
                if (bottomSheetHidden.value as Boolean) {
                    Analytics.logEvent("settingsPage", "ProfilePage", "close_bottom_sheet")
                    di.f0_2.u(choice.scope, null, null, CloseProfileSheetTask(choice, null), 3)
                }
                Unit
            }
            19 -> {
                val selectedItem = arg1 as a1_2
                val choice = arg2 as SettingsPageViewModel
                // The confirmation flag is cleared before the delete task is launched on the IO
                // dispatcher.
                selectedItem.value = false
                Analytics.logEvent("settingsPage", "SettingPageHome", "delete_yes")
                val deleteTask = DeleteAccountTask(1, null, 3)
                ViewModelLauncher.launch(choice, deleteTask, Dispatchers.IO, DeleteAccountErrorHandler(24), 2)
                Unit
            }
            20 -> {
                val launcher = arg1 as d.h_2
                val activity: Context = arg2 as AppCompatActivity
                Analytics.logEvent("settingsPage", "SettingPageHome", "continue_with_google")
                // Requests an ID token for the app's web client id plus profile and email, so the
                // launcher's result can carry a token for backend sign-in.
                val gso =
                    GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(activity.getString(StringResources.default_web_client_id))
                        .requestProfile().requestEmail().build()
                val client: GoogleSignInClient = GoogleSignIn.getClient(activity, gso)
                launcher.launch(client.signInIntent)
                Unit
            }
            21 -> p7.a0_2.b(arg1 as p7.a0_2, arg2 as kotlin.jvm.internal.e0_2)
            22 -> {
                val viewModel = arg1 as AppDetoxViewModel
                val activeSet = arg2 as SnapshotStateList<String>
                Analytics.logEvent("settingsPage", "SettingPageComp", "save")
                // toList copies the snapshot list, so the view model gets a plain list that later
                // edits to the snapshot state do not reach.
                viewModel.updateSelectedApps(activeSet.toList())
                viewModel.updateMode(AppDetoxMode.NONE)
                viewModel.updateVisibility(false)
                Unit
            }
            23 -> {
                val popupWindow = arg1 as Ref.ObjectRef<Any?>
                val target = arg2 as () -> Any?
                popupWindow.element = target.invoke()
                Unit
            }
            24 -> {
                val paragraphIntrinsics = arg1 as s0.e_2
                val requiredConstraints = arg2 as () -> Any?
                val constraints = paragraphIntrinsics.j(
                    requiredConstraints.invoke() as p2.y_2
                )
                p3.j(c7.a0_2.O(constraints))
            }
            25 -> {
                val textData = arg1 as o0.d_2
                val paint = arg2 as s0.b_2
                textData.d.invoke(paint)
                Unit
            }
            26 -> {
                val context = arg1 as Context
                val textSelection = arg2 as TextClassification
                a3_2.n(context, textSelection)
                Unit
            }
            27 -> {
                val appName = arg1 as String
                val viewModel = arg2 as LandingPageViewModel
                Analytics.logEvent("appDetox", "AppDetoxComponent", "win_20_dollar_$appName")
                viewModel.setInviteScreenVisible(true)
                Unit
            }
            28 -> {
                val table = arg1 as r1.c_2
                val group = arg2
                val slots = table.a
                val slotTable = slots.c
                // When slots.C is false, the branch returns an empty list without opening the
                // table.
                if (!slots.C) {
                    emptyList<Any?>()
                } else {
                    // The reader is closed in the finally block, so it is released even when the
                    // search throws.
                    val anchor = slotTable.e()
                    var location: r1.g_2? = null
                    // finds the first group whose node or slot holds the target
                    try {
                        var index = 0
                        search@ while (index < slotTable.b) {
                            if (anchor.l(index)) {
                                val node = anchor.n(index)
                                // A match counts when a group's node is the target itself or wraps
                                // it in the field a_3 of w1_2. The location then records the group
                                // index with no slot.
                                if (node === group || (node as? w1_2)?.a === group) {
                                    location = r1.g_2(index, null)
                                    break
                                }
                            }
                            val groups = anchor.b
                            val slotStart = d2_2.c(groups, index)
                            val next = index + 1
                            // Groups take five ints each, and the fifth holds a slot start. A
                            // group's slot count is the next group's start minus its own, and the
                            // last group uses anchor.e as its end.
                            val slotCount = (if (next < anchor.c) groups[next * 5 + 4] else anchor.e) - slotStart
                            for (slot in 0 until slotCount) {
                                val value = anchor.h(index, slot)
                                if (value === group || (value as? w1_2)?.a === group) {
                                    location = r1.g_2(index, slot)
                                    // The labelled break leaves both loops at the first matching
                                    // slot, so earlier groups win over later ones.
                                    break@search
                                }
                            }
                            index++
                        }
                    } finally {
                        anchor.c()
                    }
                    if (location != null) {
                        val groupIndex = location.a
                        val slotIndex = location.b
                        // A second reader is opened only after the first is closed, and it too is
                        // released in finally.
                        val owner: Any? = if (!slots.C) {
                            emptyList<Any?>()
                        } else {
                            val reader = slotTable.e()
                            try {
                                gg.a.b0(reader, groupIndex, slotIndex)
                            } finally {
                                reader.c()
                            }
                        }
                        (owner as Collection<Any?>) + (slots.D() as Iterable<Any?>)
                    } else {
                        emptyList<Any?>()
                    }
                }
            }
            else -> {
                val appUsageInfo = arg1 as AppUsageInfo?
                val selectedPackages = arg2 as SnapshotStateList<String>
                appUsageInfo?.packageName
                bp.a.b(arrayOf<Any>())
                selectedPackages.size
                GalvebexSharedPrefs.PREMIUM_SUB_STATUS
                // Toggles the package: a selected one is removed, otherwise a non-null package
                // name is added. A null item or package name leaves the list unchanged.
                if (selectedPackages.contains(appUsageInfo?.packageName)) {
                    (selectedPackages as MutableCollection<String?>).remove(appUsageInfo?.packageName)
                } else if (appUsageInfo != null) {
                    val packageName = appUsageInfo.packageName
                    if (packageName != null) {
                        selectedPackages.add(packageName)
                    }
                }
                Unit
            }
        }
    }
}
