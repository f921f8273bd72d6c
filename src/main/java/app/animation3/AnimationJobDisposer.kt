/*
 * Cleanup for a chart animation effect: cancels whichever of the three shared jobs are set,
 * skipping null holders, and then removes the key's entry from the registry.
 */
package app.animation3

import androidx.compose.runtime.DisposableEffectResult
import app.chart.ChartRegistry
import app.draw.DrawKey
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

internal class AnimationJobDisposer(
    private val firstJobRef: Ref.ObjectRef<Job?>,
    private val secondJobRef: Ref.ObjectRef<Job?>,
    private val thirdJobRef: Ref.ObjectRef<Job?>,
    private val registry: ChartRegistry,
    private val key: DrawKey,
) : DisposableEffectResult {
  override fun dispose() {
    firstJobRef.element?.cancel()
    secondJobRef.element?.cancel()
    thirdJobRef.element?.cancel()

    // This runs after the cancels and even when no job was ever stored.
    registry.values.remove(key)
  }
}
