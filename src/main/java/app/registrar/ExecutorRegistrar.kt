/*
 * Provides a CoroutineLauncher built from an Executor that is looked up in the container. The
 * index selects which qualifier the Executor is requested under, and the companion keeps one
 * shared provider for each index from 0 to 4.
 */
package app.registrar

import app.container.DefaultRects
import app.executors.BackgroundQualifier
import app.executors.BlockingQualifier
import app.executors.LightweightQualifier
import app.executors.UiQualifier
import app.kotlin.coroutines.CoroutineLauncher
import app.provider.ComponentProvider
import app.provider.RestoreStreakContinuation
import java.util.concurrent.Executor

class ExecutorRegistrar(val index: Int) : ComponentProvider {
    override fun create(container: DefaultRects): Any {
        return when (index) {
            // The key pairs a qualifier class with Executor, and the result is cast to Executor,
            // so an entry of another type throws.
            1 -> CoroutineLauncher.fromExecutor(container.get(RestoreStreakContinuation(BackgroundQualifier::class.java, Executor::class.java)) as Executor)
            2 -> CoroutineLauncher.fromExecutor(container.get(RestoreStreakContinuation(BlockingQualifier::class.java, Executor::class.java)) as Executor)
            // Indexes 0 and 4, and any other value outside 1 to 3, resolve the lightweight
            // qualifier.
            3 -> CoroutineLauncher.fromExecutor(container.get(RestoreStreakContinuation(UiQualifier::class.java, Executor::class.java)) as Executor)
            else -> CoroutineLauncher.fromExecutor(container.get(RestoreStreakContinuation(LightweightQualifier::class.java, Executor::class.java)) as Executor)
        }
    }

    companion object {
        @JvmField val lightweightExecutor = ExecutorRegistrar(0)
        @JvmField val backgroundExecutor = ExecutorRegistrar(1)
        @JvmField val blockingExecutor = ExecutorRegistrar(2)
        @JvmField val uiExecutor = ExecutorRegistrar(3)
        /**
         * Index 4 takes the else branch, so this provider resolves the same lightweight Executor
         * as lightweightExecutor.
         */
        @JvmField val lightweightExecutorFactory = ExecutorRegistrar(4)
    }
}
