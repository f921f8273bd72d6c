/*
 * Runs one of seventeen short coroutine bodies inside a single suspend-lambda class, chosen by an
 * integer task index. Each instance holds a task index and three loosely typed slots: receiver,
 * firstArg and secondArg. A caller builds an instance with the slots for its task. The coroutine
 * machinery then calls invoke, which goes through create to get a fresh copy bound to a
 * completion, then runs invokeSuspend on it. Most bodies read app state or shared preferences and
 * then write Compose state holders or dispatch an action to a view model. The default body instead
 * compresses an image file in the cache directory and returns the resulting file.
 */
package app.actions

import android.app.NotificationManager
import viewmodel.c
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface

import androidx.compose.runtime.snapshots.SnapshotStateList

import g1.a1_2
import g1.d1_2
import app.compose.runtime.i2_2
import g1.t2
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.util.Locale

import kotlin.coroutines.Continuation

import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.buddyOption.TorteMexViewModel
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.OnBoardingFlowPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel
import org.syretec.galvebex.features.scheduleSession.data.ScheduleBlockingData
import org.syretec.galvebex.features.selectAppsPage.data.DisplayAppsItemModel
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo

import app.functional.ActionDispatcher
import analytics.Analytics
import app.context.AppContextHolder
import app.links.AppUtils
import app.dialogs.LockType as BuddyOption
import detoxpages.AppDetoxMode
import app.screen.dimen.ScreenScale
import app.appusage.FocusSessionSwitchLambda
import app.features.FocusSessionClickHandler
import app.navigation.Destination
import app.notification.NotificationHelper
import reducers.UpdateLambda
import org.syretec.galvebex.R
import app.schedule.pages.InnerSchedulePage as ScheduleStateChange
import app.context.AppContextHolder as AppContextProvider
import app.init.providers.ActionHandler
import imagestream.InputStreamSource
import app.registrar.AppUiHelpers
import app.callbacks.DispatchingLambdaMessageKinds as SessionCallback
import app.callbacks.FlagStateUpdate as StateFlagUpdater
import app.callbacks.StateUpdater

/** Coroutine body shared by several screens; [taskIndex] selects which block runs. */
@Suppress("UNCHECKED_CAST")
class MultiTaskCoroutine : kh.i_2, Function2<Any?, Any?, Any?> {
    /**
     * Picks the branch in both create and invokeSuspend: 0 to 15 each have their own block, and
     * every other value falls into the image-compression branch (create passes 16 for it).
     */
    @JvmField
    val taskIndex: Int

    /**
     * Mutable so that create can overwrite it after construction with the value passed to create,
     * which is how several tasks receive the coroutine scope.
     */
    @JvmField
    var receiver: Any?

    @JvmField
    val firstArg: Any?

    @JvmField
    val secondArg: Any?

    constructor(
        receiver: Any?,
        firstArg: a1_2,
        secondArg: Any?,
        continuation: Continuation<Any?>?,
        taskIndex: Int
    ) : super(2, continuation) {
        // The constructors differ only in parameter order and count, and each one fills the same
        // four fields.
        this.taskIndex = taskIndex
        this.receiver = receiver
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * All three slots are typed Any? here, so this overload accepts arguments in the order
     * firstArg, secondArg, receiver.
     */
    constructor(
        firstArg: Any?,
        secondArg: Any?,
        receiver: Any?,
        continuation: Continuation<Any?>?,
        taskIndex: Int
    ) : super(2, continuation) {
        this.taskIndex = taskIndex
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.receiver = receiver
    }

    // The flag only tells this overload apart from the one above.
    constructor(
        firstArg: Any?,
        receiver: Any?,
        secondArg: Any?,
        continuation: Continuation<Any?>?,
        taskIndex: Int,
        marker: Boolean
    ) : super(2, continuation) {
        this.taskIndex = taskIndex
        this.firstArg = firstArg
        this.receiver = receiver
        this.secondArg = secondArg
    }

    /**
     * Leaves receiver null; create fills it afterwards for the tasks built with this overload.
     */
    constructor(
        firstArg: Any?,
        secondArg: Any?,
        continuation: Continuation<Any?>?,
        taskIndex: Int
    ) : super(2, continuation) {
        this.taskIndex = taskIndex
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.receiver = null
    }

    /**
     * Builds a new instance with the same task index and slots, tied to the new completion, and
     * casts each slot to the type its task block expects. A slot of the wrong type fails here with
     * a ClassCastException, before any work runs. For tasks 2, 3, 5, 6, 8, 11, 12 and 13, receiver
     * is replaced by value. The other tasks keep the receiver given at construction.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (taskIndex) {
            0 -> MultiTaskCoroutine(receiver as Context, firstArg as a1_2, secondArg as a1_2, continuation, 0)
            1 -> MultiTaskCoroutine(receiver as i2_2, firstArg as a1_2, secondArg as List<*>, continuation, 1)
            2 -> MultiTaskCoroutine(firstArg as SchedulePageViewModel, secondArg as ScheduleStateChange, continuation, 2)
                .also { it.receiver = value }
            3 -> MultiTaskCoroutine(firstArg as Set<*>, secondArg as LandingPageViewModel, continuation, 3)
                .also { it.receiver = value }
            4 -> MultiTaskCoroutine(
                firstArg as FocusSessionViewModel,
                secondArg as LandingPageViewModel,
                receiver as Context,
                continuation,
                4
            )
            5 -> MultiTaskCoroutine(
                firstArg as kotlin.jvm.internal.i0_2<*>,
                secondArg as kotlin.jvm.internal.i0_2<*>,
                continuation,
                5
            ).also { it.receiver = value }
            6 -> MultiTaskCoroutine(firstArg as l2.v_2, secondArg as l0.a1_2, continuation, 6)
                .also { it.receiver = value }
            7 -> MultiTaskCoroutine(
                firstArg as a1_2,
                receiver as SchedulePageViewModel,
                secondArg as a1_2,
                continuation,
                7,
                false
            )
            8 -> MultiTaskCoroutine(firstArg as AppDetoxViewModel, secondArg as AppDetoxMode, continuation, 8)
                .also { it.receiver = value }
            9 -> MultiTaskCoroutine(
                receiver as SnapshotStateList<*>,
                firstArg as a1_2,
                secondArg as a1_2,
                continuation,
                9
            )
            10 -> MultiTaskCoroutine(
                firstArg as a1_2,
                receiver as OnBoardingFlowPageViewModel,
                secondArg as OnBoardingFlowDataModel,
                continuation,
                10,
                false
            )
            11 -> MultiTaskCoroutine(
                firstArg as FocusSessionViewModel,
                secondArg as FocusSessionSwitchLambda,
                continuation,
                11
            ).also { it.receiver = value }
            12 -> MultiTaskCoroutine(firstArg as List<*>, secondArg as FocusSessionViewModel, continuation, 12)
                .also { it.receiver = value }
            13 -> MultiTaskCoroutine(firstArg as InputStreamSource, secondArg as Function1<*, *>, continuation, 13)
                .also { it.receiver = value }
            14 -> MultiTaskCoroutine(
                firstArg as a1_2,
                receiver as y5.m_2,
                secondArg as SnapshotStateList<*>,
                continuation,
                14,
                false
            )
            // Both states are passed as plain objects so the field order of the second constructor applies.
            15 -> MultiTaskCoroutine(
                firstArg as a1_2 as Any,
                secondArg as a1_2 as Any,
                receiver as TorteMexViewModel,
                continuation,
                15
            )
            else -> MultiTaskCoroutine(
                firstArg as Function1<*, *>,
                receiver as Context,
                secondArg as File,
                continuation,
                16,
                false
            )
        }
    }

    /**
     * Passes the scope as create's value, so the tasks that take it see it as receiver, then
     * starts the new copy's body with a Unit result and returns whatever that body returns.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as di.b0_2, p2 as Continuation<*>) as MultiTaskCoroutine).invokeSuspend(Result.success(Unit))

    /**
     * The result argument is never read; each branch computes its value from the three slots and
     * global state only.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (taskIndex) {
            // The device-admin state is queried twice, once for the preference flag and once for
            // the first state holder. The second holder gets PIN only when the stored option
            // string equals "PIN" exactly. Any other stored value gets LONG_SENTENCE.
            0 -> {
                val ctx = receiver as Context
                GalvebexSharedPrefs.IS_PREVENT_UNINSTALL_SWITCH_OFF = app.util4.MultiRoleHolder.getDeviceAdmin(ctx).isAdminActive()
                (firstArg as a1_2).value = app.util4.MultiRoleHolder.getDeviceAdmin(ctx).isAdminActive()
                (secondArg as a1_2).value =
                    if (GalvebexSharedPrefs.BUDDY_OPTION_SELECTED == "PIN") BuddyOption.PIN else BuddyOption.LONG_SENTENCE
                Unit
            }

            // Rotates through the list using the stored open count. For example, a count of 7 with
            // a list of 3 gives index 1, and the stored count becomes 8. The list must be
            // non-empty, because the modulo divides by its size.
            1 -> {
                val rs = receiver as i2_2
                rs.intValue = GalvebexSharedPrefs.REFERRAL_POPUP_PAGE_OPEN_COUNT
                val index = firstArg as a1_2
                index.value = rs.intValue % (secondArg as List<*>).size
                GalvebexSharedPrefs.REFERRAL_POPUP_PAGE_OPEN_COUNT = GalvebexSharedPrefs.REFERRAL_POPUP_PAGE_OPEN_COUNT + 1
                // The event name includes the chosen index, so each list position is counted on
                // its own.
                Analytics.logEvent("referral", "InvitePopup", "open_invite_popup_" + index.value)
                Unit
            }

            // Any failure thrown while dispatching is captured by runCatching and dropped, so the
            // coroutine still completes with Unit.
            2 -> {
                val viewModel = firstArg as SchedulePageViewModel
                val change = secondArg as ScheduleStateChange
                runCatching {
                    viewModel.c(ActionDispatcher(change, 19))
                }
                Unit
            }

            // Turns each selected package name into a display item with its app name and, when an
            // icon exists, a bitmap scaled to a square whose side is derived from 40. A package
            // with no icon gets a null icon, and every item carries an empty display message.
            3 -> {
                val sel = firstArg as Set<String>
                val displayed = sel.map { pkg ->
                    val n = AppUtils.getAppName(AppContextHolder.getContext(), pkg)
                    val bmp = AppUtils.getAppIcon(AppContextHolder.getContext(), pkg)?.let { drawable ->
                        z8.a.I0(
                            drawable,
                            d1_2.d(40).toInt(),
                            d1_2.d(40).toInt()
                        )
                    }?.let { z1.g_2(it) }
                    DisplayAppsItemModel(
                        appName = n, packageName = pkg,
                        appIcon = bmp,
                        displayMessage = ""
                    )
                }
                val viewModel = secondArg as LandingPageViewModel
                // The first call runs before the dispatch. An exception from either call is
                // swallowed, and then the display list is never dispatched.
                try {
                    bp.a.b(arrayOfNulls<Any>(0))
                    viewModel.c(StateUpdater(3, displayed))
                } catch (th2: Throwable) {
                }
                Unit
            }

            // Handles a pending group code first and a pending redirect second. Both are kept in
            // shared static fields, and each is cleared once it has been handled.
            4 -> {
                val vm2 = secondArg as LandingPageViewModel
                if (AppUtils.pendingGroupCode.length > 0 && !GalvebexSharedPrefs.IS_QUICK_SESSION_RUNNING) {
                    // Joining your own room is refused with a toast, and the code is cleared so
                    // the check does not repeat. Any other code starts a join on the focus view
                    // model, with callbacks bound to the context and both view models.
                    if (AppUtils.pendingGroupCode == GalvebexSharedPrefs.GROUP_CODE_TO_SHARE) {
                        AppUiHelpers.makeToast(
                            AppContextHolder.getContext(),
                            d1_2.j(
                                R.string.cant_join_your_own_room,
                                "resources.getString(stringResId)"
                            )
                        ).show()
                        AppUtils.pendingGroupCode = ""
                    } else if (AppUtils.pendingGroupCode.length > 0 && !GalvebexSharedPrefs.IS_QUICK_SESSION_RUNNING) {
                        val focusVm = firstArg as FocusSessionViewModel
                        val code = AppUtils.pendingGroupCode
                        (receiver as Context).let { ctx2 ->
                            focusVm.d(
                                ActionHandler(
                                    focusVm,
                                    code,
                                    SessionCallback(14, ctx2, focusVm),
                                    FocusSessionClickHandler(4, focusVm, vm2),
                                    true
                                )
                            )
                        }
                    } else {
                        AppUtils.pendingGroupCode = ""
                    }
                }
                // Only the value "HOME" shows the message and navigates. Any non-empty value is
                // cleared and the view model's pending-redirect flag is reset afterwards.
                if (AppUtils.pendingRedirect.length > 0) {
                    if (AppUtils.pendingRedirect == "HOME") {
                        d1_2.A(
                            d1_2.j(
                                R.string.end_this_session_to_join_friends_challange,
                                "resources.getString(stringResId)"
                            )
                        )
                        vm2.navigateTo(Destination.HOME)
                    }
                    AppUtils.pendingRedirect = ""
                    vm2.setPendingRedirect(false)
                }
                Unit
            }

            // Posts the blocking notification under a fixed id, so each repeat post replaces the
            // previous one. A missing service or a non-String title or body ends up inside
            // runCatching and is not rethrown.
            5 -> {
                val title = firstArg as kotlin.jvm.internal.i0_2<*>
                val body = secondArg as kotlin.jvm.internal.i0_2<*>
                runCatching {
                    val manager = AppContextProvider.getSystemService("notification") as NotificationManager
                    manager.notify(
                        186856493,
                        NotificationHelper.buildAppBlockingNotification(title.a as String, body.a as String)
                    )
                }
            }

            // Launches two children in the outer scope, both UNDISPATCHED, with the same source
            // and target and differing only in the final selector, 1 or 2. The branch returns the
            // value of the second launch call.
            6 -> {
                val outer = receiver as di.b0_2
                val source = firstArg as l2.v_2
                val target = secondArg as l0.a1_2
                di.f0_2.u(
                    outer,
                    null,
                    di.d0_2.UNDISPATCHED,
                    l0.f0_2(source, target, null, 1),
                    1
                )
                di.f0_2.u(
                    outer,
                    null,
                    di.d0_2.UNDISPATCHED,
                    l0.f0_2(source, target, null, 2),
                    1
                )
            }

            // Acts only when the source state holds a non-null schedule: it copies that schedule
            // into the first state and then dispatches action 18 with no payload. A null value
            // leaves both states and the view model untouched.
            7 -> {
                val state: t2<*> = secondArg as a1_2
                if (state.value as ScheduleBlockingData? != null) {
                    (firstArg as a1_2).value = state.value as ScheduleBlockingData?
                    (receiver as SchedulePageViewModel).c(ActionDispatcher(null, 18))
                }
                Unit
            }

            // As in task 2, a failure while dispatching the mode update is caught and ignored.
            8 -> {
                val vm3 = firstArg as AppDetoxViewModel
                val mode = secondArg as AppDetoxMode
                runCatching {
                    vm3.c(kotlin.text.i_2(mode, 6))
                }
                Unit
            }

            // Clearing first keeps entries from earlier runs from piling up: with the flag true
            // the list mirrors the usage list's package names in order, and with it false the list
            // ends up empty.
            9 -> {
                (receiver as SnapshotStateList<String>).let { list ->
                    if ((firstArg as a1_2).value as Boolean) {
                        list.clear()
                        list.addAll(((secondArg as a1_2).value as List<AppUsageInfo>).map { it.packageName })
                    } else {
                        list.clear()
                    }
                }
                Unit
            }

            // Calls the function stored in the state. A null result leaves the flow data
            // unchanged, and null entries in the list are skipped, so only real package names
            // reach the copied data model.
            10 -> {
                val list = ((firstArg as a1_2).value as t8.b_2)() as List<AppUsageInfo?>?
                if (list != null) {
                    val packages = list.mapNotNull { it?.packageName }
                    (receiver as OnBoardingFlowPageViewModel).updateFlowData(
                        (secondArg as OnBoardingFlowDataModel).copy(selectedAppForLimit = packages)
                    )
                }
                Unit
            }

            // Wraps the switch lambda in an update action. Exceptions from the dispatch are caught
            // and discarded.
            11 -> {
                val focusVm = firstArg as FocusSessionViewModel
                val switchLambda = secondArg as FocusSessionSwitchLambda
                runCatching {
                    focusVm.c(UpdateLambda(switchLambda, 1))
                }
                Unit
            }

            // Blank package names are filtered out before lookup, so ["a", "", "b"] produces two
            // usage entries. Each entry gets its app name and an optional icon scaled to a 40 dp
            // square.
            12 -> {
                val pkgs = firstArg as List<String>
                val focusVm = secondArg as FocusSessionViewModel
                runCatching {
                    focusVm.c(
                        StateUpdater(
                            9,
                            pkgs.filter { it.length > 0 }.map { pkg ->
                                AppUsageInfo(
                                    packageName = pkg,
                                    appName = AppUtils.getAppName(
                                        AppContextHolder.getContext(),
                                        pkg
                                    ),
                                    imageBitmap = AppUtils.getAppIcon(
                                        AppContextHolder.getContext(),
                                        pkg
                                    )?.let { icon ->
                                        z8.a.I0(
                                            icon,
                                            ScreenScale.dpToPx(40).toInt(),
                                            ScreenScale.dpToPx(40).toInt()
                                        )
                                    }?.let { z1.g_2(it) }
                                )
                            })
                    )
                }
                Unit
            }

            // Returns null without calling the function when no stream can be opened. Otherwise
            // use closes the stream even if the function throws, and the branch returns the
            // runCatching Result that holds the function's value or its failure.
            13 -> {
                val stream = (firstArg as InputStreamSource).openStream()
                if (stream == null) null else {
                    val function = secondArg as Function1<Closeable, Any?>
                    stream.use { runCatching { function.invoke(it) } }
                }
            }

            // Pushes each entry that is neither already in the navigator's current list nor in the
            // pending list. Entries that are already present are skipped, so running this again
            // adds no duplicates.
            14 -> {
                val entries = (firstArg as a1_2).value as Set<x5.e_2>
                val navigator = receiver as y5.m_2
                val pending = secondArg as SnapshotStateList<Any?>
                for (n in entries) {
                    if (!(navigator.b().e.a_3.value as List<Any?>).contains(n) && !pending.contains(n)) {
                        navigator.b().c(n)
                    }
                }
                Unit
            }

            // Copies the text of the second state's value into the first state, then dispatches a
            // false flag update with kind 24.
            15 -> {
                (firstArg as a1_2).value = ((secondArg as a1_2).value as h3.y_2).text
                (receiver as TorteMexViewModel).c(StateFlagUpdater(false, 24))
                Unit
            }

            // Copies the image into the cache and applies each constraint until it is satisfied.
            else -> {
                // The caller's lambda fills this configuration, and its list of constraints drives
                // the loop below.
                val compression = ao.a()
                (firstArg as Function1<ao.a, Unit>).invoke(compression)
                val c = receiver as Context
                val sourceFile = secondArg as File
                // The working copy lives at cacheDir, then a compressor folder, then the source's
                // file name. After the copy step the source file is not written to again.
                val compressedPath =
                    c.getCacheDir().getPath() + zn.c_2.a + "compressor" + zn.c_2.a + sourceFile.getName()
                var currentFile = File(compressedPath)
                ph.m_2.e(sourceFile, currentFile)
                // Each constraint is processed while its flag is false, and one pass always sets
                // the flag. So each constraint runs exactly once, in list order, on the output of
                // the one before it.
                for (any in compression.a) {
                    any as ao.b_2
                    while (!any.a) {
                        // The first decode only reads the image dimensions into opts, without
                        // allocating pixels.
                        val opts = BitmapFactory.Options()
                        opts.inJustDecodeBounds = true
                        BitmapFactory.decodeFile(currentFile.getAbsolutePath(), opts)
                        // Largest power of two that keeps the image at least 612x816.
                        val sampleSize = 1.let {
                            val height = opts.outHeight
                            val width = opts.outWidth
                            // Example: a 3000 wide by 4000 high image gives halves of 1500 and
                            // 2000. With s=1 both halves pass, so s becomes 2; then 750 and 1000
                            // pass, so s becomes 4. At s=4, 500 is below 816, so the loop stops
                            // and s is 2. An image within 612x816 keeps s=1.
                            if (height > 816 || width > 612) {
                                val halfH = height / 2
                                val halfW = width / 2
                                var s = 1
                                while (halfH / s >= 816 && halfW / s >= 612) s *= 2
                                s
                            } else it
                        }
                        opts.inSampleSize = sampleSize
                        opts.inJustDecodeBounds = false
                        val bmp = BitmapFactory.decodeFile(currentFile.getAbsolutePath(), opts)
                        // Only EXIF orientations 3, 6 and 8 add a rotation; other values,
                        // including a missing tag that reads as 0, leave the matrix as identity.
                        val exif = ExifInterface(currentFile.getAbsolutePath())
                        val matrix = Matrix()
                        when (exif.getAttributeInt("Orientation", 0)) {
                            3 -> matrix.postRotate(180f)
                            6 -> matrix.postRotate(90f)
                            8 -> matrix.postRotate(270f)
                        }
                        val rotated = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true)
                        val fmt = Bitmap.CompressFormat.JPEG
                        // The extension check picks a format. The output path changes only when
                        // that format is not JPEG, that is for png and webp extensions.
                        val fileMatch = ph.m_2.g(currentFile).lowercase(Locale.ROOT)
                        val targetFmt = if (fileMatch == "png") Bitmap.CompressFormat.PNG
                        else if (fileMatch == "webp") Bitmap.CompressFormat.WEBP else fmt

                        val outFile = if (targetFmt == fmt) currentFile else {
                            var path = currentFile.getAbsolutePath()
                            // When the search finds no dot it returns -1, and the whole path is
                            // kept as the base.
                            val dot = kotlin.text.u_2.C(6, path, ".")
                            if (dot != -1) path = path.substring(0, dot)
                            File(
                                path + "." + when (fmt) {
                                    Bitmap.CompressFormat.PNG -> "png"
                                    Bitmap.CompressFormat.WEBP -> "webp"
                                    else -> "jpg"
                                }
                            )
                        }
                        // The working file is deleted before writing. When outFile is the same
                        // path, the FileOutputStream recreates it.
                        currentFile.delete()
                        outFile.getParentFile()?.mkdirs()
                        val fos = FileOutputStream(outFile.getAbsolutePath())
                        // The bitmap is written at quality 80. If compression throws, the stream
                        // is still flushed and closed before the exception propagates, and the
                        // deleted working file is not restored.
                        try {
                            rotated.compress(fmt, 80, fos)
                        } catch (th8: Throwable) {
                            fos.flush()
                            fos.close()
                            throw th8
                        }
                        fos.flush()
                        fos.close()
                        // Marks the constraint as satisfied and moves the working file to the new
                        // output, so the next decode reads what was just written.
                        any.a = true
                        currentFile = outFile
                    }
                }
                // Returns the last file written, or the untouched copy in the cache when the list
                // has no constraints.
                currentFile
            }
        }
    }
}
