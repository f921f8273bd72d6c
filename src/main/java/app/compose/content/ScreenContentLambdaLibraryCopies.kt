package app.compose.content

import checks.Preconditions
import functions.ComposableFunction3
import androidx.compose.runtime.Composer
import ui.ModifierRoot

/**
 * ScreenContentLambda kind 0, split off: a copy of Compose foundation's context menu item content
 * (ContextMenuScope.item: a blank label is rejected, then the labelled row over the menu scope).
 * Nothing constructs this class; it stays out for good (left-out.txt).
 */
class ScreenContentLambdaLibraryCopies(captured1: Any?, captured2: Any?, captured3: Any?, kind: Int) :
    ScreenContentLambdaAppKinds(captured1, captured2, captured3, kind) {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = p1 as LabelScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // The scope's change status is filled in from the composer only when the caller
                // left bits 1 and 2 unset.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as Composer).changed(scope)) 4 else 2
                }
                // A masked value of 18 means the scope is unchanged and nothing forces a rerun, so
                // the body may be skipped. shouldExecute still has the final say, together with
                // the force bit.
                val shouldRender = if ((changed and 0x13) == 18) false else true
                val forceFlag = changed and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    // The label comes from captured1, invoked as a composable with flags 0.
                    val label = (captured1 as Function2<Any?, Any?, *>).invoke(composerImpl, 0) as String
                    // A blank label, meaning empty or whitespace only, is rejected before anything
                    // is emitted.
                    if (label.isBlank()) {
                        Preconditions.throwIllegalArgument("Label must not be blank")
                    }
                    val content = captured2 as ComposableFunction3
                    val onClick = captured3 as Function0<*>
                    // Moves the scope's change bits (bits 1 to 3) up into bits 7 to 9 for the
                    // callee. For example, changed = 4 gives 4 shl 6 = 256, and 256 and 0x380 =
                    // 256.
                    LabelComposables.LabeledContent(label, scope, ModifierRoot.instance, content, onClick, composerImpl, (changed shl 6) and 0x380)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            else -> super.invoke(p1, p2, p3)
        }
    }
}
