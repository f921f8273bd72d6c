package app.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.theme.ItemTextStyles
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Lambda with two roles chosen by mode: 0 fills a lazy list and 1 runs one animation frame. The
 * fields hold different types in each mode and are cast back in invoke, so a constructor and its
 * mode must always match.
 */
class AppListContent private constructor(
    private val mode: Int,
    private val items: Any?,
    private val itemSpacing: Float,
    private val selection: Any?,
    private val scope: Any?,
    private val styleParams: Any?,
    private val itemContent: Function1<Any?, Any?>,
    private val config: Any?
) : Function1<Any?, Any?> {

    constructor(
        items: List<*>,
        itemSpacing: Float,
        selection: MutableState<*>,
        scope: CoroutineScope,
        styleParams: LazyListState,
        itemContent: Function1<Any?, Any?>,
        config: ItemTextStyles
    ) : this(0, items, itemSpacing, selection, scope, styleParams, itemContent, config)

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
    ) : this(1, items, itemSpacing, selection, scope, styleParams, itemContent, config)

    override fun invoke(argument: Any?): Any? {
        when (mode) {
            // AppListItem maps each of the Int.MAX_VALUE indices back with index % items.size, so
            // items must not be empty.
            0 -> {
                // Effectively endless list; items wrap around the source list
                (argument as LazyListScope).items(
                    Int.MAX_VALUE,
                    itemContent = composableLambdaInstance(
                        -1621710972,
                        true,
                        AppListItem(
                            (items as List<*>),
                            itemSpacing,
                            selection as MutableState<*>,
                            scope as CoroutineScope,
                            styleParams as LazyListState,
                            itemContent,
                            config as ItemTextStyles
                        )
                    ) as (@Composable LazyItemScope.(Int) -> Unit)
                )
                return Unit
            }
            else -> {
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
    }
}
