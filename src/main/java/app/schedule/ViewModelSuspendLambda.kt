/*
 * Runs one of four short view-model update sequences in a coroutine, picked by kind. Each branch
 * casts viewModel to one view-model type, locks that model's mutex, hands it one action through c,
 * waits 10 ms, then hands it a FlagStateUpdate carrying flag and a branch-specific number. Every
 * branch returns Unit.
 */
package app.schedule

import app.appusage.FocusSessionStateReducer
import viewmodel.c
import app.callbacks.CommunityAction
import app.callbacks.FlagStateUpdate
import app.detox2.ValueSelector
import app.landing2.StateLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel
import t8.t_2

/** Suspend block shared by several callers; [kind] picks the body that runs. */
open class ViewModelSuspendLambda protected constructor(
    val kind: Int,
    val stateHolder: Any?,
    val scope: Any?,
    val keepOn: Boolean,
    val flag: Boolean,
    val viewModel: Any?,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Only kind, flag and viewModel are set here; stateHolder and scope stay null and keepOn stays
     * false.
     */
    constructor(viewModel: t_2<*>, flag: Boolean, kind: Int) : this(kind, null, null, false, flag, viewModel)

    override suspend fun invoke(p1: CoroutineScope): Any? {
        when (kind) {
            0 -> {
                val model = viewModel as SchedulePageViewModel
                // runCatching drops any throwable from the locked block, cancellation included,
                // while a failed cast on the line above still reaches the caller.
                runCatching {
                    // Holding the mutex across both calls and the delay keeps other locked
                    // sequences on the same model from running between the two updates; withLock
                    // releases it even on failure.
                    model.mutex.withLock {
                        model.c(CommunityAction(9))
                        delay(10L)
                        model.c(FlagStateUpdate(flag, 3))
                    }
                }
                return Unit
            }
            1 -> {
                val model = viewModel as LandingPageViewModel
                runCatching {
                    model.mutex.withLock {
                        model.c(StateLambda(4))
                        delay(10L)
                        model.c(FlagStateUpdate(flag, 14))
                    }
                }
                return Unit
            }
            // Kind 2, a copy of Room's transaction block (n6.c_2), stands in
            // ViewModelSuspendLambdaLibraryCopies (out for good).
            3 -> {
                val model = viewModel as AppDetoxViewModel
                runCatching {
                    model.mutex.withLock {
                        model.c(ValueSelector(1))
                        delay(10L)
                        model.c(FlagStateUpdate(flag, 16))
                    }
                }
                return Unit
            }
            else -> {
                // Any kind other than 0, 1 or 3 lands here, so viewModel must be a
                // FocusSessionViewModel.
                val model = viewModel as FocusSessionViewModel
                runCatching {
                    model.mutex.withLock {
                        model.c(FocusSessionStateReducer(1))
                        delay(10L)
                        model.c(FlagStateUpdate(flag, 27))
                    }
                }
                return Unit
            }
        }
    }
}
