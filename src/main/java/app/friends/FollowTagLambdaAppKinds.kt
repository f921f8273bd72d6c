package app.friends

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier as c
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import app.lists.ListContentLambda
import app.screen.dimen.ScreenScale

/**
 * FollowTagLambda's kind 1, split off: the padded lazy column whose content is
 * app.lists.ListContentLambda(model, context, 5), which no file declares or describes. Only
 * ScreenContentLambdaAppKinds (the landing background's scaffold, out) would construct it.
 */
class FollowTagLambdaAppKinds(model: MutableState<*>, context: Context) : FollowTagLambda(1, model, context) {

    override fun invoke(p1: Any?, composer: Composer, p3: Int) {
        val localComposer = composer
        when (caseIndex) {
            1 -> {
                // In this branch p1 must be PaddingValues, otherwise the cast throws.
                val paddingValues = p1 as PaddingValues
                var changed = p3
                // When the low change bits are unset, the caller did not report whether the
                // padding changed, so it is compared here: 4 marks changed, 2 unchanged.
                if ((p3 and 6) == 0) {
                    changed = p3 or (if (localComposer.changed(paddingValues)) 4 else 2)
                }
                // Masking with 0x13 and expecting 18 skips only when the padding is unchanged and
                // the composer allows skipping.
                if ((changed and 0x13) == 18 && localComposer.skipping) {
                    localComposer.skipToGroupEnd()
                    return
                }
                // The outer padding comes first, then an extra scaled inset of 20.
                val listModifier = c.padding(paddingValues).padding(ScreenScale.scaledDp(20).dp)
                // Remembered list content, recreated when the model or the context changes
                localComposer.startReplaceGroup(1941373229)
                // The non-short-circuit or makes both changed calls always run, so each consumes
                // its slot in the same order on every composition.
                val inputsChanged = localComposer.changed(model) or localComposer.changedInstance(context)
                var content = localComposer.rememberedValue()
                if (inputsChanged || content === Composer.Empty) {
                    content = ListContentLambda(model, context, 5)
                    localComposer.updateRememberedValue(content)
                }
                localComposer.endReplaceGroup()
                b7.i0_2.r(
                    listModifier,
                    null,
                    null,
                    null,
                    s1.c_2.A,
                    null,
                    false,
                    null,
                    content as Function1<*, *>,
                    localComposer,
                    196608,
                    478
                )
            }
            else -> super.invoke(p1, composer, p3)
        }
    }
}
