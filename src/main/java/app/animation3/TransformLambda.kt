/*
 * Starts applying a model transform for the key, either animated or in one step. With an animation
 * spec and no skip, it sets the ready flag and launches animate from 0 to 1. Each frame goes to a
 * ProgressCollector that shares the flags and job holders, and the animate job is stored in
 * mainJobRef. Otherwise it launches a single call at progress 1 and stores it in finalJobRef, the
 * same holder the collector uses for its last frame. The disposer cancels the jobs through these
 * holders.
 */
package app.animation3

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import app.draw.DrawKey
import app.state.ModelStateHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * A [Function1] that starts a model transformation, animated when an animation spec is given.
 */
internal class TransformLambda(
    private val animationSpec: AnimationSpec<Float>?,
    private val skipAnimation: Boolean,
    private val stateHolder: ModelStateHolder,
    private val flagRef: Ref.BooleanRef,
    private val mainJobRef: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val context: CoroutineDispatcher,
    private val finalJobRef: Ref.ObjectRef<Job?>,
    private val startedRef: Ref.BooleanRef,
    private val frameJobRef: Ref.ObjectRef<Job?>,
    private val key: DrawKey,
) : Function1<suspend (DrawKey, Float) -> Unit, Unit> {
  override fun invoke(transformModel: suspend (DrawKey, Float) -> Unit) {
    if (animationSpec != null && !skipAnimation) {
      // Reads the current model.
      stateHolder.state.value.model

      // The flag is set before the launch so that the collector acts on the very first frame
      // instead of dropping it.
      flagRef.element = true

      mainJobRef.element = scope.launch(context) {
        animate(
          initialValue = 0f,
          targetValue = 1f,
          animationSpec = animationSpec,
          block = ProgressCollector(
            ready = flagRef,
            started = startedRef,
            jobRef = frameJobRef,
            scope = scope,
            context = context,
            animationJobRef = finalJobRef,
            block = transformModel,
            key = key))
      }
    } else {
      // This path is also taken when animationSpec is null. No frame job is created here, so
      // frameJobRef and mainJobRef keep whatever they already held.
      finalJobRef.element = scope.launch(context) {
        transformModel(key, 1f)
      }
    }
  }

}
