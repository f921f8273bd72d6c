package app.features

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.ui.ClickableButton
import app.ui.composables.ActionCallback
import org.syretec.galvebex.R

/**
 * Kind 6: the Instagram challenge's step-2 item (SessionListContentAppKinds variant 2, after the
 * "Share and tag us on Instagram" step): the Share button, drawn like step 1's Follow button
 * (FollowTagLambda kind 0). Its tap is ActionCallback kind 5 over the same states: it shares the
 * story image with [inviteLinkState]'s link once step 1 ([stepOneDone]) is done and step 2
 * ([stepTwoDone]) is not.
 */
class ComposeLambda(
    @JvmField val context: Context,
    @JvmField val inviteLinkState: MutableState<*>,
    @JvmField val stepOneDone: MutableState<*>,
    @JvmField val stepTwoDone: MutableState<*>,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /** [content] as a lazy item's compiled content: (item scope, composer, changed). */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        (content as ComposableLambda).invoke(scope, composer as Composer, (changed as Number).toInt())

    val content: @Composable LazyItemScope.() -> Unit = {
        // Rebuilt only when the context changes, as step 1's handler is.
        val onClick = remember(context) { ActionCallback(stepOneDone, stepTwoDone, context, inviteLinkState) }
        ClickableButton(stringResource(R.string.share), FontWeight.Medium) { onClick.invoke() }
    }
}
