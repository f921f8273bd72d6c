package app.compose.screens

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateList
import blocks.ActionsBlock
import blocks.TitleBlock
import composables.ComposableBlocks
import detox.BottomBarBlock
import app.screen.dimen.ScreenScale as Dimens
import effects.ScreenEffects
import foundationlayout.InsetValues
import sh.c_2 as TriFunction
import graphics.ColorMath
import graphics.ColorOps
import graphics.OutlineShape
import helpers.SharedCalls
import interaction.InteractionTracker
import androidx.compose.foundation.lazy.LazyListState
import lists.ListLayouts
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.coinFeature.CoinFeatureViewModel
import org.syretec.galvebex.features.community.CommunityViewModel
import app.resources.ColorResources as AppColors
import androidx.compose.runtime.Composer
import runtime.ComposerStatics
import runtime.IndexedCallback
import runtime.MutableStateHolder
import runtime.ObservedState
import scaffold.ScaffoldLayout
import screens.CoinListBuilder
import screens.DetoxListBuilder
import sections.BodyBlock
import selection.ResourceColors
import textinput.DataStore
import textinput.VisualTransform
import app.compose.ui.Alignments
import ui.ModifierRoot


/**
 * Kind 0 of [ScreenContentLambda], a copy of a library's internals: the text field's decoration box
 * (OutlinedTextField's decorationBox call with its label, placeholder, icons, shape and colours).
 * Nothing constructs it; it stays out for good.
 */
class ScreenContentLambdaLibraryCopies(o: Any?, z: Boolean, o2: Any?, o3: Any?, o4: Any?, o5: Any?, o6: Any?, o7: Any?, o8: Any?, i: Int) : ScreenContentLambda(o, z, o2, o3, o4, o5, o6, o7, o8, i) {
    override fun invoke(o: Any?, o2: Any?, o3: Any?): Any? {
        when (kind) {
            0 -> {
                val function = o as Function2<Any?, Any?, Any?>
                val composer = o2 as Composer
                var changed = (o3 as Number).toInt()
                // If the caller left the function's change bits unset, the instance is compared
                // here: 4 means changed, 2 means the same.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as Composer).changedInstance(function)) 4 else 2
                }
                // The value 18 in these bits lets the composer skip the decoration box.
                val shouldRun = (changed and 0x13) != 18
                val state = composer as Composer
                if (state.shouldExecute(shouldRun, changed and 1)) {
                    val decorations = FieldDecorations.INSTANCE
                    val text = (head as DataStore).annotated.text
                    // The final argument moves this lambda's change bits into the slot
                    // decorationBox expects. For example, changed 4 becomes 32 and changed 2
                    // becomes 16.
                    decorations.decorationBox(
                        text,
                        function,
                        flag,
                        second as VisualTransform?,
                        third as InteractionTracker?,
                        fourth as Function2<Any?, Any?, Any?>?,
                        fifth as Function2<Any?, Any?, Any?>?,
                        sixth as Function2<Any?, Any?, Any?>?,
                        seventh as OutlineShape?,
                        eighth as FieldColors?,
                        null,
                        null,
                        state,
                        (changed shl 3) and 0x70
                    )
                } else {
                    state.skipToGroupEnd()
                }
                return Unit
            }
            else -> return super.invoke(o, o2, o3)
        }
    }
}