package app.friends

import android.content.Context
import androidx.compose.ui.Modifier as c
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import org.syretec.galvebex.R
import app.lambdas.GalvebexActionFunction as ClickActionFunction
import app.resources.StringResources
import app.ui.components2.ClickableButton

/**
 * Two composable bodies are chosen by caseIndex: the constructor taking context first selects 0,
 * the one taking model first selects 1. Kind 0 is the "Follow" button that opens the Instagram
 * profile (GalvebexActionFunction 7); kind 1 stands in FollowTagLambdaAppKinds.
 */
open class FollowTagLambda protected constructor(
    protected val caseIndex: Int,
    protected val model: MutableState<*>,
    protected val context: Context
) : Function3<Any?, Composer, Int, Unit> {

    constructor(context: Context, model: MutableState<*>) : this(0, model, context)

    constructor(model: MutableState<*>, context: Context) : this(1, model, context)

    override fun invoke(p1: Any?, composer: Composer, p3: Int) {
        val localComposer = composer
        when (caseIndex) {
            0 -> {
                if ((p3 and 0x11) == 16 && localComposer.skipping) {
                    localComposer.skipToGroupEnd()
                    return
                }
                val label = w0.i0_2.h(localComposer, R.string.follow_tag)
                // Remembered click handler, recreated when the context changes
                localComposer.startReplaceGroup(1388564529)
                val contextChanged = localComposer.changedInstance(context)
                var onClick = localComposer.rememberedValue()
                // Composer.Empty means nothing is remembered in this slot yet. Only a changed
                // context instance rebuilds the handler; model is not compared.
                if (contextChanged || onClick === Composer.Empty) {
                    onClick = ClickActionFunction(7, model, context)
                    localComposer.updateRememberedValue(onClick)
                }
                localComposer.endReplaceGroup()
                ClickableButton(label, g3.t_2.u, onClick as () -> Unit, localComposer, 3462)
            }

            else -> throw IllegalStateException("FollowTagLambda kind $caseIndex: its body stands in FollowTagLambdaAppKinds")
        }
    }
}
