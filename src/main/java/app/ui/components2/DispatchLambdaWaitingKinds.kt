/*
 * Extends DispatchLambda's invoke with three more kinds. Each reads the two constructor values as
 * typed inputs and the call argument as its target: kind 2 fills a lazy list scope, kind 9 sets a
 * label and a click action on a semantics receiver, and kind 18 builds a disposer from a handler
 * and a context. Any other kind falls through to the superclass. A value of the wrong type for its
 * kind makes the casts throw ClassCastException.
 */
package app.ui.components2

import actions.ClickActionLambda
import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateList
import broadcast.BroadcastHandler
import app.compose.lambda.ComposableLambda as TrackedComposableLambda
import effects.DisposeLambda
import lists.ListScopes as ComposeExtensions
import androidx.compose.foundation.lazy.LazyListScope
import lists.ListContent
import screens.ScreenSingletons
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import semantics.SemanticsProperties
import semantics.SemanticsScope as SemanticsReceiver
import stats.StateListContent

/**
 * DispatchLambda's kinds 2 (a lazy list's items), 9 (a label and click semantics) and 18 (a broadcast handler's disposer), split off, lines intact (r32-facades): they wait on names no file declares (left-out.txt). Nothing constructs it.
 */
class DispatchLambdaWaitingKinds(kind: Int, first: Any?, second: Any?) : DispatchLambda(kind, first, second) {

    /**
     * Kinds 2 and 9 act on arg and return Unit, while kind 18 ignores arg and returns its
     * disposer.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            2 -> {
                val stateList = first as SnapshotStateList<*>
                val items = second as List<*>
                val scope = arg as LazyListScope
                val stateListContent = StateListContent(stateList, 5)
                // Items are added in a fixed order: tracked state list, separator, list content,
                // trailing, footer.
                ComposeExtensions.item(scope, TrackedComposableLambda(stateListContent, true, -1227576101))
                ComposeExtensions.item(scope, ScreenSingletons.separator)
                val listContent = ListContent(items, 12)
                ComposeExtensions.item(scope, TrackedComposableLambda(listContent, true, -973726045))
                ComposeExtensions.item(scope, ScreenSingletons.trailing)
                ComposeExtensions.item(scope, ScreenSingletons.footer)
                Unit
            }
            9 -> {
                val label = second as String
                // Here first holds the click callback and second the label, so values built in the
                // other order fail these casts.
                val onClick = first as Function0<*>
                val receiver = arg as SemanticsReceiver
                SemanticsProperties.setLabel(receiver, label)
                val clickAction = ClickActionLambda(15, onClick)
                // The callback is wrapped as ClickActionLambda kind 15, and the accessibility
                // action gets a null label.
                receiver.set(SemanticsActions.OnClick, AccessibilityAction(null, clickAction))
                Unit
            }
            18 -> {
                val handler = first as BroadcastHandler
                val context = second as Context
                // DisposeLambda kind 23 keeps the handler and context together for later disposal.
                DisposeLambda(23, handler, context)
            }
            else -> super.invoke(arg)
        }
    }
}
