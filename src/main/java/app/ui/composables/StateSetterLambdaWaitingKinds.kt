package app.ui.composables

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.actions.LockStylePresets
import o1.c_2 as ComposableContent
import app.compose.util.ComposeUtils
import app.compose.util.startMessageFlow

/**
 * Cases 1 and 8 of [StateSetterLambda] (the sheet list items), split off StateSetterLambdaAppKinds
 * (r31-a), lines intact: made only by LambdaDispatcher's ids 1 and 13 (LambdaDispatcherWaitingKinds),
 * which no file constructs. They wait on StateComposableLambda (the item content, kinds 0 and 12),
 * which no file declares and whose content no caller shows.
 */
class StateSetterLambdaWaitingKinds(state: MutableState<Any?>, caseIndex: Int) : StateSetterLambda(state, caseIndex) {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            1 -> {
                ComposeUtils.startMessageFlow(
                    p1 as LazyListScope,
                    ComposableContent(
                        StateComposableLambda(state, 0),
                        true,
                        997149825
                    )
                )
            }
            8 -> {
                // Items are added in this order: light preset, dark preset, then the content built
                // from case 12.
                val scope = p1 as LazyListScope
                ComposeUtils.startMessageFlow(scope, LockStylePresets.lightStyle)
                ComposeUtils.startMessageFlow(scope, LockStylePresets.darkStyle)
                ComposeUtils.startMessageFlow(
                    scope,
                    ComposableContent(
                        StateComposableLambda(state, 12),
                        true,
                        498790145
                    )
                )
            }
            else -> return super.invoke(p1)
        }
        return Unit
    }
}
