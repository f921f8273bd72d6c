/*
 * Puts the blocking service into the foreground and then initialises the shared controller, as a
 * coroutine with one suspension point. On the first run (label 0) it builds the notification and
 * calls startForeground only when the notification permission holds. It then sets label to 1 and
 * calls controller.initialize. If that suspends, the coroutine resumes later with label 1 and goes
 * straight to the isInitialized step. Exceptions inside the try are logged, not thrown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.blocking.service

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.context.AppContextHolder
import app.logging.Logger2 as Logger
import app.notification.NotificationHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kh.i_2 as SuspendLambda
import org.syretec.galvebex.utils.appPermissionsUtils.services.BlockAppDetectService

class StartForegroundTask(private val service: BlockAppDetectService, completion: Continuation<*>?) :
    SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    var label: Int = 0

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as StartForegroundTask).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return StartForegroundTask(service, completion)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        // Any label other than 0 or 1 means the coroutine was resumed in an unknown state.
        if (label != 0) {
            if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        } else {
            // On the first run a failure result is thrown here, before any work and outside the
            // try.
            result.getOrThrow()
        }
        try {
            if (label != 0) {
                // On resume after initialize suspended, a failure from initialize is rethrown here
                // and caught by the logger below.
                result.getOrThrow()
            } else {
                val notification = NotificationHelper.buildAppBlockingNotification("", "")

                // On Android 13+, check POST_NOTIFICATIONS permission before calling startForeground()
                val sdkInt = Build.VERSION.SDK_INT
                // Below Android 13 there is no runtime notification permission, so it counts as
                // granted.
                val permissionSatisfied = if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                    ContextCompat.checkSelfPermission(
                        AppContextHolder.getContext(),
                        Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED
                } else {
                    true
                }

                // Without the permission the service is not moved to the foreground, but
                // initialization still goes ahead.
                if (permissionSatisfied) {
                    // API 34 and later use the three-argument startForeground that also takes a
                    // foreground service type; older versions use the two-argument form.
                    if (sdkInt >= 34) {
                        @SuppressLint("WrongConstant")
                        service.startForeground(
                            186856493,
                            notification,
                            0x40000000
                        )
                    } else {
                        service.startForeground(186856493, notification)
                    }
                }

                // The label is set before the call, so a later resume takes the label-1 path and
                // does not rebuild the notification or call startForeground again.
                label = 1
                if (BlockAppDetectService.controller.initialize(this) === suspended) {
                    return suspended
                }
            }

            // Set only after initialize completes, either directly or on resume, and only while the
            // service's scope is not cancelled: a stopAll during initialize has cleared the flag,
            // which a late write would undo. Any exception skips it.
            if (service.scope.isActive) BlockAppDetectService.isInitialized = true
        } catch (e: Exception) {
            Logger.error(e.toString())
        }
        // Returned after a logged Exception too, so such a failure does not fail the launching
        // coroutine.
        return Unit
    }
}
