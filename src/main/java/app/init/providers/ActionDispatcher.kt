package app.init.providers

import org.syretec.galvebex.features.mainActivityPage.MainActivityPageViewModel
import org.syretec.galvebex.utils.webview.WebViewActivity
import viewmodel.submit
import app.detox2.ValueSelector
import app.schedule.ScheduleSaveAction
import base.BaseViewModel
import java.util.concurrent.Callable

/**
 * Runs one of several small actions against [target], selected by [kind]. The kinds that copy
 * library internals (navigation, animation, scrolling, WorkManager, the Recomposer, Room, saved
 * state) stand in ActionDispatcherLibraryCopies.kt, which overrides invoke; kind 27 is the last here.
 */
open class ActionDispatcher(
    val target: Any?,
    val kind: Int
) : () -> Any? {
    /**
     * Each kind casts target to one fixed type, so a target of the wrong type for its kind fails
     * with ClassCastException before anything runs.
     */
    override fun invoke(): Any? {
        return when (kind) {
            2 -> {
                target
            }

            12 -> {
                val action = target as ScheduleSaveAction
                action.invoke()
                Unit
            }

            13 -> {
                val activity = target as WebViewActivity
                activity.finish()
                Unit
            }

            15 -> {
                val callable = target as Callable<*>
                callable.call()
            }

            16 -> {
                val runnable = target as Runnable
                runnable.run()
                Unit
            }

            else -> {
                val viewModel: BaseViewModel = target as MainActivityPageViewModel
                // Any exception from submit is swallowed, and this kind always returns Unit.
                runCatching {
                    viewModel.submit(ValueSelector(2))
                }
                Unit
            }
        }
    }
}
