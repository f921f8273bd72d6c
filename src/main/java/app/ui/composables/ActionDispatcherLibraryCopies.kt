package app.ui.composables

import analytics.Analytics
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.text.TextUtils
import android.util.Patterns
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue
import app.links.AppUtils
import app.navigation.NavigationEvent
import app.usage.monitor.AppBlockUtils
import app.widget.TimerWindowManager
import app.animation.z2_2
import buddy.BuddyOptionIdentifier
import app.compose.runtime.a2_2
import app.compose.runtime.e2_2
import helpers.collectChildIndices
import helpers.handleSetAppLimit
import java.util.Objects
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import logging.LoggerHolder
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import okhttp3.internal.connection.ConnectPlan
import org.syretec.galvebex.R
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.community.CommunityViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.OnBoardingFlowPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingValueWithIdModel
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel
import org.syretec.galvebex.features.signInSignUp.SignInSignUpViewModel
import org.syretec.galvebex.features.splashScreen.data.UserProfileData
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo
import org.syretec.galvebex.utils.widget.dailyStatsWidget.DailyStatsWidgetNew
import posts.PostType
import premium.PremiumChecker
import r2.l1_2
import s2.m2_2
import s2.q1_2
import schedule.SchedulePage
import ui.setTextFieldValue
import ui.showToast
import widgets.FocusSessionWidget

/**
 * ActionDispatcher's kinds that copy library internals (bring-into-view, WorkManager's unique-work
 * update, network constraint unregister, lazy layout item provider, the composition's frame swap,
 * slot-table writer, Room's connection manager, OkHttp's certificate pinning); nothing on a job's
 * path constructs them. Stays out (left-out.txt).
 */
class ActionDispatcherLibraryCopies(first: Any?, second: Any?, third: Any?, kind: Int) : ActionDispatcher(first, second, third, kind) {

    private lateinit var reference: g1.z0

    /**
     * The last argument, the movable content reference whose content kind 7 composes, is kept in [reference].
     */
    constructor(composition: g1.s_2, frameClock: h1.a, context: a2_2, reference: g1.z0) : this(
        first = composition, second = frameClock, third = context, kind = 7
    ) {
        this.reference = reference
    }

    override fun invoke(): Any? {
        return when (kind) {
            1 -> {
                val node = first as b0.j
                val animationState = second as z2_2
                val request = third as b0.d_2
                val queue = node.E

                // Resume the requests at the end of the queue until one of them fails the bounds check.
                while (true) {
                    val requests = queue.b as MutableVector<*>
                    if (requests.isEmpty()) break
                    val bounds = (requests.last() as b0.f_2).a.invoke() as y1.b_2?
                    if (bounds != null && !node.C0(bounds, node.I)) break
                    val pending = queue.b as MutableVector<*>
                    val continuation = (pending.removeAt(pending.size - 1) as b0.f_2).b
                    continuation.resume(Unit)
                }

                // G is cleared only once the node's own bounds pass the same check.
                if (node.G) {
                    val bounds = node.B0()
                    if (bounds != null && node.C0(bounds, node.I)) {
                        node.G = false
                    }
                }

                animationState.e = b0.j.A0(node, request)
                Unit
            }
            2 -> {
                val workManager = first as c7.y_2
                val name = second as String
                val request = third as b7.k0_2

                val workDatabase = workManager.c
                val workSpecDao = workDatabase.x()
                val workSpecs: List<*> = workSpecDao.d(
                    name
                )
                if (workSpecs.size > 1) {
                    // A name bound to more than one WorkSpec is a chain; this update path handles
                    // a single spec per name only.
                    throw UnsupportedOperationException(
                        "Can't apply UPDATE policy to the chains of work."
                    )
                }
                val existingWorkSpec =
                    workSpecs.firstOrNull() as j7.m_2?

                if (existingWorkSpec == null) {
                    // no existing work, enqueue the new one
                    k7.b_2.a(c7.q_2(workManager, name, b7.n_2.KEEP, listOf(request), 0))
                } else {
                    val id = existingWorkSpec.a
                    val spec = workSpecDao.c(
                        id
                    ) ?: throw IllegalStateException(
                        "WorkSpec with $id, that matches a name \"$name\", wasn't found"
                    )
                    // The stored spec must pass c(); otherwise the update is refused as a change
                    // of worker type.
                    if (!spec.c()) {
                        throw UnsupportedOperationException(
                            "Can't update OneTimeWorker to Periodic Worker. Update operation must preserve worker's type."
                        )
                    }

                    // A cancelled spec is deleted and replaced by a fresh enqueue rather than
                    // updated in place.
                    if (existingWorkSpec.b == b7.g0_2.CANCELLED) {
                        // existing work is cancelled
                        workSpecDao.a(id)

                        // enqueue the new one
                        k7.b_2.a(c7.q_2(workManager, name, b7.n_2.KEEP, listOf(request), 0))
                    } else {
                        // The new spec takes the existing id, so the update rewrites the stored
                        // work instead of adding a second entry.
                        val newWorkSpec = j7.n_2.b(request.b, existingWorkSpec.a, null, null, null, 0, 0L, 0, 0, 0L, 0, 33554430)
                        val processor = workManager.f
                        val configuration = workManager.b
                        val schedulers = workManager.e
                        val tags = request.c
                        val workSpecId = newWorkSpec.a_3
                        val oldWorkSpec = workDatabase.x().c(workSpecId)
                            ?: throw IllegalArgumentException("Worker with $workSpecId doesn't exist")
                        // Finished work is left untouched; only unfinished work is rewritten.
                        if (!oldWorkSpec.b.isFinished) {
                            // Switching between periodic and one-time is rejected in either
                            // direction.
                            if (oldWorkSpec.c() xor newWorkSpec.c()) {
                                throw UnsupportedOperationException(
                                    "Can't update " + (if (oldWorkSpec.c()) "Periodic" else "OneTime") +
                                        " Worker to " + (if (newWorkSpec.c()) "Periodic" else "OneTime") +
                                        " Worker. Update operation must preserve worker's type."
                                )
                            }
                            val isEnqueued = processor.f(workSpecId)
                            // When processor.f returns false, every scheduler drops the id first,
                            // and after the database write the work is scheduled again, so
                            // schedulers pick up the rewritten spec.
                            if (!isEnqueued) {
                                for (scheduler in schedulers as List<*>) {
                                    (scheduler as c7.g_2).c(workSpecId)
                                }
                            }
                            val body = c7.b0_2(workDatabase, oldWorkSpec, newWorkSpec, schedulers, workSpecId, tags, isEnqueued)
                            // The spec rewrite runs as one database transaction through
                            // workDatabase.p.
                            workDatabase.p(a6.l_2(body, 16))
                            if (!isEnqueued) {
                                c7.j.b(configuration, workDatabase, schedulers)
                            }
                        }
                    }
                }
                Unit
            }
            5 -> {
                val isRegistered = first as Ref.BooleanRef
                val connectivityManager = second as ConnectivityManager
                val networkCallback = third as f7.d_2

                // Unregistering a callback that was never registered makes ConnectivityManager
                // throw, so this runs only when the flag says it was.
                if (isRegistered.element) {
                    b7.w_2.e().a(f7.j.a, "NetworkRequestConstraintController unregister callback")
                    connectivityManager.unregisterNetworkCallback(networkCallback)
                }
                Unit
            }
            6 -> {
                val itemContentState = first as g1.f0_2
                val state = second as g0.t_2
                val itemProvider = third as g0.c_2
                val content = itemContentState.value as g0.g_2
                val nearestRange = (state.e.e as h0.s_2).value as IntRange
                // The key-to-index map covers only the nearest range, not the whole content.
                val keyIndexMap = androidx.compose.foundation.lazy.layout.e_2(nearestRange, content)
                g0.i_2(state, content, itemProvider, keyIndexMap)
            }
            7 -> {
                val composition = first as g1.s_2
                val frameClock = second as h1.a
                val context = third as a2_2

                // Swaps in the given values for the call and restores the previous ones afterwards.
                val holder = composition.M
                // The prior clock is saved before the outer try so the outermost finally can
                // always put it back.
                val priorClock = holder.b
                try {
                    holder.b = frameClock
                    val priorContext = composition.G
                    val priorLocalProvider = composition.o
                    val priorLocalStateReads = composition.v_3
                    // The local provider and state reads are cleared for the duration of the call
                    // and restored with the context below.
                    composition.o = null
                    composition.v_3 = null
                    try {
                        composition.G = context
                        val priorShouldPause = holder.e
                        try {
                            holder.e = false
                            // Each try/finally restores one group of swapped values, innermost
                            // first, so every field is back to its prior value even when the body
                            // throws.
                            composition.invokeMovableContentLambda(reference.content, reference.locals, reference.parameter, force = true)
                        } finally {
                            holder.e = priorShouldPause
                        }
                    } finally {
                        composition.G = priorContext
                        composition.o = priorLocalProvider
                        composition.v_3 = priorLocalStateReads
                    }
                } finally {
                    holder.b = priorClock
                }
            }
            8 -> {
                val anchor = first as g1.a?
                val writer = second as e2_2
                val hiddenItemMap = third as h1.k0_2

                // With an anchor, the writer first moves by the anchor's offset relative to t.
                if (anchor != null) {
                    writer.a(writer.c(anchor) - writer.t)
                }

                val items = collectChildIndices(writer, null, writer.t, null) as List<*>
                val lastItem = fh.c0_2.K(items) as r1.a?
                val lastInfoIndex = lastItem?.a
                var hiddenItems = hiddenItemMap.e(lastInfoIndex) as List<*>
                // The hidden list is reshaped only when a last item exists and hidden entries
                // remain; the result is the collected items followed by the hidden ones.
                if (lastInfoIndex != null && hiddenItems.isNotEmpty()) {
                    fh.c0_2.A(hiddenItems)
                    val remainingItems = fh.c0_2.w(hiddenItems) as List<*>
                    hiddenItems = listOf(r1.a(null, lastInfoIndex)) + remainingItems
                }
                items + hiddenItems
            }
            11 -> {
                val responder = first as i0.f_2
                val bounds = i0.f_2.A0(responder, second as l1_2, third as d5.b_2)
                var result: Any? = null
                // Null bounds give a null result.
                if (bounds != null) {
                    val node = responder.B
                    if (p3.l_2.a(node.I, 0L)) {
                        d0.a.c("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // flipping the sign bits negates both packed offset components
                    result = bounds.h(node.E0(bounds, node.I) xor -0x7FFFFFFF80000000L)
                }
                result
            }
            12 -> {
                val connectionManager = first as i6.q_2
                val driverHolder = second as h0.a0_2
                val fileName = third as String

                // b is true only while the open callback below runs; opening again from inside
                // that callback lands here.
                if (connectionManager.b) {
                    throw IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?")
                }
                val connection = (driverHolder.b as r6.b_2).m(fileName)
                if (!connectionManager.a_3) {
                    try {
                        // Cleared in finally so a failing callback does not leave every later open
                        // reported as recursive.
                        connectionManager.b = true
                        i6.q_2.a(connectionManager, connection)
                    } finally {
                        connectionManager.b = false
                    }
                } else {
                    // With write-ahead logging, NORMAL keeps the database consistent after a
                    // crash; the rollback journal needs FULL for that.
                    if ((connectionManager.c as i6.b_2).g == i6.t_2.WRITE_AHEAD_LOGGING) {
                        android.support.v4.media.session.a.J(connection, "PRAGMA synchronous = NORMAL")
                    } else {
                        android.support.v4.media.session.a.J(connection, "PRAGMA synchronous = FULL")
                    }
                    i6.q_2.f(connection)
                    (connectionManager.d as g5.g_2).s(connection)
                }
                connection
            }
            16 -> CertificatePinner.a(first as CertificatePinner, second as List<*>, third as String)
            17 -> ConnectPlan.a(first as CertificatePinner, second as Handshake, third as Address)
            else -> super.invoke()
        }
    }
}
