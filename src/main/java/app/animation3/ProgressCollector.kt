/*
 * Per-frame callback for animate that runs the transform block without overlapping runs. Nothing
 * happens until ready is set. While a run is in flight, intermediate frames are dropped. The frame
 * at progress 1 always runs, after the in-flight run is cancelled and joined. The velocity
 * argument is ignored.
 */
package app.animation3

import app.draw.DrawKey
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * A [Function2] that collects progress values.
 */
internal class ProgressCollector(
    private val ready: Ref.BooleanRef,
    private val started: Ref.BooleanRef,
    private val jobRef: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val context: CoroutineDispatcher,
    private val animationJobRef: Ref.ObjectRef<Job?>,
    private val block: suspend (DrawKey, Float) -> Unit,
    private val key: DrawKey,
) : Function2<Float, Float, Unit> {
  override fun invoke(progress: Float, velocity: Float) {
    if (ready.element) when {
      !started.element -> {
        started.element = true
        jobRef.element = scope.launch(context) {
          block(key, progress)
          // The flag is cleared only after the block returns. Frames that arrive meanwhile fall
          // through to the progress check, and frames below 1 are skipped.
          started.element = false
        }
      }

      // The final frame waits for the running frame and is always produced.
      progress == 1f -> {
        animationJobRef.element = scope.launch(context) {
          // This waits for the cancelled run to finish so that its block cannot overlap the final
          // one. When no run is in flight, a progress of 1 is handled by the first branch instead.
          jobRef.element?.cancelAndJoin()
          block(key, progress)
          started.element = false
        }
      }
    }
  }
}
