package app.ui.composables

import androidx.compose.foundation.layout.a
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.Composer
import app.compose.runtime.ComposerConstants as Composers
import androidx.compose.runtime.MutableState
import app.compose.ui.Alignments
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import b7.i0_2 as LazyLists
import app.screen.dimen.ScreenScale
import app.ui3.CoinLeaderboardListBuilder

/**
 * ComposeContentLambda's variant 1 (the coin leaderboard list), split off: the leaderboard page's
 * scaffold body (app.ui3.CoinFeatureScreenContent builds it). Variant 0 stands in ComposeContentLambda;
 * r31-a: 2 and up (the focus-session share card) stand in ComposeContentLambdaWaitingKinds.
 */
open class ComposeContentLambdaAppKinds(subject: Any?, flag: Boolean, first: Any?, second: Any?, variant: Int) :
    ComposeContentLambda(subject, flag, first, second, variant) {

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val variant = this.variant
        val base = Modifier
        val flag = this.flag
        val subject = this.subject
        val second = this.second
        val first = this.first
        // Any variant other than 0 or 1 falls through to the share card body.
        when (variant) {
            0 -> return super.invoke(receiver, composerArg, changedArg)
            1 -> {
                val padding = receiver as PaddingValues
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // first must be a MutableState even though only its change identity is used here.
                val entriesState = first as MutableState<*>
                // skip when the inputs are unchanged
                if (((if ((changed and 6) == 0) changed or (if ((composer as Composer).changed(padding)) 4 else 2) else changed) and 0x13) == 18
                    && (composer as Composer).skipping
                ) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val listModifier = a.h(c_2.c(base, 1.0F), padding)
                    val centerHorizontally = Alignments.CenterHorizontally
                    val listState = subject as LazyListState
                    val impl = composer as Composer
                    // This replace group wraps only the remembered list builder and is closed by
                    // end(false) below.
                    impl.startReplaceGroup(-231590102)
                    // The builder is rebuilt only when flag or entriesState changes. Otherwise the
                    // remembered one is reused.
                    val invalid = impl.changed(flag) or impl.changed(entriesState)
                    val entries = second as SnapshotStateList<*>
                    var content = impl.rememberedValue()
                    // Composers.Empty marks a slot with nothing remembered yet, which is the case
                    // on first composition.
                    if (invalid || content === Composers.Empty) {
                        content = CoinLeaderboardListBuilder(entries, flag, entriesState)
                        impl.updateRememberedValue(content)
                    }
                    val builder = content as Function1<*, *>
                    impl.endReplaceGroup()
                    // The receiver's padding is applied to the list modifier, so content is inset
                    // by what the caller supplies.
                    LazyLists.r(listModifier, listState, null, null, centerHorizontally, null, false, null, builder, impl, 196608, 476)
                }
                return Unit
            }
            else -> throw IllegalStateException("ComposeContentLambda variant $variant: the share card stands in ComposeContentLambdaWaitingKinds")
        }
    }
}
