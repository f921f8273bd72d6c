/*
 * Builds the disposable effect that starts a chart animation and returns its cleanup. Each call
 * creates fresh job holders and two flags. It shares them with a TransformLambda and with the
 * animationBlock coroutine, and hands the same holders to an AnimationJobDisposer. The holders are
 * shared by reference, so jobs stored into them later by the transform, its progress collector or
 * the animation block are the ones the disposer cancels. The DisposableEffectScope argument is not
 * read.
 */
package app.animation3

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.DisposableEffectScope
import app.chart.ChartDataStore
import app.chart.ChartRegistry
import app.draw.DrawKey
import chart.ChartValues
import app.state.ModelStateHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * A [Function1] that produces a disposable effect.
 */
internal class DisposableEffectLambda(
    private val scope: CoroutineScope,
    private val context: CoroutineDispatcher,
    private val animationSpec: AnimationSpec<Float>?,
    private val skipAnimation: Boolean,
    private val stateHolder: ModelStateHolder,
    private val key: DrawKey,
    private val registry: ChartRegistry,
    private val chartValues: ChartValues,
    private val modelStore: ChartDataStore,
) : Function1<DisposableEffectScope, AnimationJobDisposer> {
  override fun invoke(lifecycleCallback: DisposableEffectScope): AnimationJobDisposer {
    // These holders are new on every call, so each run of the effect gets its own set and its
    // disposer cancels only that run's jobs.
    val firstJobRef = Ref.ObjectRef<Job?>()
    val secondJobRef = Ref.ObjectRef<Job?>()
    val thirdJobRef = Ref.ObjectRef<Job?>()
    // flagA becomes the transform's ready flag and flagB its started flag, and animationBlock
    // receives the same two objects.
    val flagA = Ref.BooleanRef()
    val flagB = Ref.BooleanRef()

    val transformCallback = TransformLambda(
      animationSpec = animationSpec,
      skipAnimation = skipAnimation,
      stateHolder = stateHolder,
      flagRef = flagA,
      mainJobRef = firstJobRef,
      scope = scope,
      context = context,
      finalJobRef = thirdJobRef,
      startedRef = flagB,
      frameJobRef = secondJobRef,
      key = key)

    // The Job returned by this launch is not stored in any holder. The disposer can cancel only
    // what has been written into the three holders by the time dispose runs.
    scope.launch(context) {
      animationBlock(
        registry = registry,
        key = key,
        startAnimation = transformCallback,
        chartValues = chartValues,
        mainJobRef = firstJobRef,
        frameJobRef = secondJobRef,
        finalJobRef = thirdJobRef,
        flagA = flagA,
        flagB = flagB,
        modelStore = modelStore,
        stateHolder = stateHolder,
      )
    }

    return AnimationJobDisposer(
      firstJobRef = firstJobRef,
      secondJobRef = secondJobRef,
      thirdJobRef = thirdJobRef,
      registry = registry,
      key = key)
  }
}
