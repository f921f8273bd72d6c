/*
 * Applies one block-state pass to the floating timer window. When running, it updates the window
 * for the service's current target with the captured color, mode, texts, times, name and warning
 * flag. Otherwise it records the current target's package and dismisses the window. Each value
 * sits in its own Ref so create can hand the same holders to a new instance. invoke creates that
 * instance and runs it at once, without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.blocking.service

import app.widget.TimerWindowManager
import model.WindowColor
import model.WindowMode
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kh.i_2 as SuspendLambda
import kotlin.jvm.internal.Ref
import org.syretec.galvebex.utils.appPermissionsUtils.services.BlockAppDetectService

/**
 * Go by the secondary constructor for what each ref holds: pkgRef holds the color, classRef the
 * mode, appRef the limit text, titleRef the usage text, durationRef the used millis, intervalRef
 * the limit millis, flagRef the detox name and modeRef the warning flag.
 */
class SyncBlockStateTask(
    private val isRunning: Ref.BooleanRef,
    private val pkgRef: Ref.ObjectRef<Any?>,
    private val classRef: Ref.ObjectRef<Any?>,
    private val appRef: Ref.ObjectRef<Any?>,
    private val titleRef: Ref.ObjectRef<Any?>,
    private val durationRef: Ref.LongRef,
    private val intervalRef: Ref.LongRef,
    private val flagRef: Ref.ObjectRef<Any?>,
    private val modeRef: Ref.BooleanRef,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /** The values of one block-state pass, each in its own ref. */
    constructor(
        isRunning: Boolean, color: WindowColor?, mode: WindowMode?, limitText: String?, usageText: String?,
        usedMillis: Long, limitMillis: Long, detoxName: String?, showWarning: Boolean
    ) : this(
        Ref.BooleanRef().apply { element = isRunning }, Ref.ObjectRef<Any?>().apply { element = color },
        Ref.ObjectRef<Any?>().apply { element = mode }, Ref.ObjectRef<Any?>().apply { element = limitText },
        Ref.ObjectRef<Any?>().apply { element = usageText }, Ref.LongRef().apply { element = usedMillis },
        Ref.LongRef().apply { element = limitMillis }, Ref.ObjectRef<Any?>().apply { element = detoxName },
        Ref.BooleanRef().apply { element = showWarning }, null
    )

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as SyncBlockStateTask).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The new instance shares these same Ref objects, so it reads whatever their elements hold
        // when it runs.
        return SyncBlockStateTask(
            isRunning,
            pkgRef,
            classRef,
            appRef,
            titleRef,
            durationRef,
            intervalRef,
            flagRef,
            modeRef,
            completion
        )
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()

        if (isRunning.element) {
            // The casts back from Any? hold because the secondary constructor stores each value
            // with the type cast to here; the third argument is always null from this task.
            TimerWindowManager.updateWindow(
                pkgRef.element as WindowColor?,
                classRef.element as WindowMode?,
                null,
                BlockAppDetectService.currentTarget.first,
                appRef.element as String?,
                titleRef.element as String?,
                durationRef.element,
                intervalRef.element,
                flagRef.element as String?,
                modeRef.element
            )
        } else {
            val packageName = BlockAppDetectService.currentTarget.first
            // packageName is assigned before dismiss, so dismiss runs with the current target's
            // package already in place.
            TimerWindowManager.packageName = packageName
            TimerWindowManager.dismiss()
        }
        return Unit
    }
}
