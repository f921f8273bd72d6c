/*
 * Renders composable content picked by an integer kind, and only kind 5 is handled here. Kind 5
 * fills the screen inside the given padding with a box node and crossfades between pages by the
 * current destination. The secondary constructor packs its arguments into seven untyped slots,
 * which invoke casts back. The composer's change mask decides whether the body is re-emitted or
 * skipped.
 */
package app.lambdas

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import foundationlayout.BoxPolicies.boxPolicy as maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import nodes.NodeUpdater as Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import node.NodeSetters as ComposeUiNode
import com.google.android.play.core.review.ReviewManager
import lambdas.ComposableLambdas as LambdaFactory
import app.navigation.Destination as LandingDestination
import nodes.NodeUpdates
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel
import app.ui.composables.PageContentLambda
import visuals.Transitions

/**
 * Composable content for several screens; [kind] selects which one [invoke] renders.
 */
open class ScreenContentLambda protected constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val seventh: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Fixes kind to 5 and fills the slots in this order: firstState, landing, schedule,
     * destinationState, appDetox, reviewManager, focus. The casts in invoke rely on exactly this
     * order.
     */
    constructor(
        destinationState: State<*>,
        landingPageViewModel: LandingPageViewModel,
        focusSessionViewModel: FocusSessionViewModel,
        schedulePageViewModel: SchedulePageViewModel,
        appDetoxViewModel: AppDetoxViewModel,
        firstState: MutableState<*>,
        reviewManager: ReviewManager
    ) : this(5, firstState, landingPageViewModel, schedulePageViewModel, destinationState, appDetoxViewModel, reviewManager, focusSessionViewModel)

    /**
     * Always returns Unit unless it throws, and any kind other than 5 throws
     * IllegalStateException.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            5 -> {
                val paddingValues = receiver as PaddingValues
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // When the bits under mask 6 are clear, the caller has not said whether the
                // padding changed, so the composer is asked and sets 4 if it changed or 2 if not.
                // For example, changed 0 with new padding gives dirty 4.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2) else changed
                // Skipping needs a masked value of 18, so dirty 4 or 2 alone never skips. With
                // changed 18 and the composer skipping, the body jumps to its group end.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val boxModifier = Modifier.fillMaxSize().padding(paddingValues)
                    val destinationState = fourth as State<*>
                    val landingPageViewModel = second as LandingPageViewModel
                    val focusSessionViewModel = seventh as FocusSessionViewModel
                    val schedulePageViewModel = third as SchedulePageViewModel
                    val appDetoxViewModel = fifth as AppDetoxViewModel
                    val firstState = first as MutableState<*>
                    val reviewManager = sixth as ReviewManager
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val keyHashCode = composer.compositeKeyHashCode
                    // Folds the 64-bit key hash into an Int by xoring its high and low halves. For
                    // example, 2^32 + 5 becomes 1 xor 5 = 4.
                    val keyHash = (keyHashCode xor (keyHashCode ushr 32)).toInt()
                    val localMap = composer.currentCompositionLocalMap
                    val boxMaterialized = composer.materialize(boxModifier)
                    val constructor = ComposeUiNode.Constructor
                    // Opens a reusable node that endNode must close. A new node is created only
                    // while inserting; otherwise the existing one is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, locals, key hash and modifier are all set on the node
                    // before its Crossfade child is composed.
                    Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The hash is written only on insert or when the remembered value differs,
                    // which avoids redundant writes on recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeUpdates.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(boxMaterialized, ComposeUiNode.SetModifier)
                    // Crossfades on the destination value cast to LandingDestination. Page content
                    // is a PageContentLambda built from the view models, firstState and
                    // reviewManager, and passed through LambdaFactory.remember.
                    Transitions.Crossfade(
                        destinationState.value as LandingDestination, null, null, "",
                        LambdaFactory.remember(
                            -2065545798,
                            PageContentLambda(
                                landingPageViewModel, focusSessionViewModel, schedulePageViewModel,
                                appDetoxViewModel, firstState, reviewManager
                            ),
                            composer
                        ),
                        composer, 27648, 6
                    )
                    // Without this call, the node opened by startReusableNode would leave the
                    // group unbalanced.
                    composer.endNode()
                }
            }
            else -> throw IllegalStateException("ScreenContentLambda kind $kind: its body stands in ScreenContentLambdaAppKinds")
        }
        return Unit
    }
}
