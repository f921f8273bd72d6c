package app.ui.compose

import kotlin.jvm.internal.Ref

// AppListContent's mode 1, split off from AppListContent.kt: one frame of Compose animation's own
// animate loop (the callWithFrameNanos lambda of SuspendAnimation: a new AnimationScope from the
// animation's converter and target, then doAnimationFrame) over animation-core's internal classes
// (x.f_2, x.p_2, x.k_2, x.d1_2, x.i_2, x.d_2), which no file declares. Nothing constructs it; it
// stays out for good.
class AppListContentLibraryCopies : AppListContent {

    /**
     * Mode 1. items is the ref that receives the animation scope created in invoke.
     */
    constructor(
        items: Ref.ObjectRef<Any?>,
        selection: Any?,
        scope: x.f_2,
        styleParams: x.p_2,
        config: x.k_2,
        itemSpacing: Float,
        itemContent: Function1<Any?, Any?>
    ) : super(1, items, itemSpacing, selection, scope, styleParams, itemContent, config)


    override fun invoke(argument: Any?): Any? {
        val scopeRef = items as Ref.ObjectRef<Any?>
        val animation = scope as x.f_2
        val velocity = styleParams as x.p_2
        val state = config as x.k_2
        // In mode 1 the argument must be a Long, or the cast throws.
        val frameTimeNanos = argument as Long
        val converter = animation.d()
        val targetValue = animation.h()
        val onCancel = x.d1_2(state, 1)
        val animationScope = x.i_2(
            selection,
            converter,
            velocity,
            frameTimeNanos,
            targetValue,
            frameTimeNanos,
            onCancel
        )
        x.d_2.k(animationScope, frameTimeNanos, itemSpacing, animation, state, itemContent)
        // The new scope reaches the caller's ref only after x.d_2.k has run for this
        // frame.
        scopeRef.element = animationScope
        return Unit
    }
}
