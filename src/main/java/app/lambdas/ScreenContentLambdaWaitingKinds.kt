@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package app.lambdas

import app.actions.StrictModeOptionClick as ViewModelActionLambda
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import layouts.ColumnPolicies.create as columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import foundationlayout.BoxPolicies.boxPolicy as maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import layouts.RowPolicies.create as rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import nodes.NodeUpdater as Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.materialize
import node.NodeSetters as ComposeUiNode
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.google.android.play.core.review.ReviewManager
import lambdas.ComposableLambdas as LambdaFactory
import app.theme.AppTypography as AppFonts
import app.text.FontWeight as FontWeights
import invitedata.InviteDetails
import invites.InviteScreens
import app.navigation.Destination as LandingDestination
import launcher.ResultLauncher
import layout.Spacers as LayoutCalls
import app.dialogs.LockType
import nodes.NodeUpdates
import options.OptionRows
import org.syretec.galvebex.R
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.inviteFriend.InviteFriendViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel
import outlines.ComposeOutlines
import palette.Palette
import res.ColorLookup as ResourceColors
import res.Painters as ResourcePainters
import common.TextResources as ResourceStrings
import app.screen.dimen.ScreenScale
import app.ui.composables.PageContentLambda
import app.ui.composables.ActionCallback as StateActionLambda
import screens.StateContentLambda
import screens.StateModifierFactory
import app.ui.spacing.Gaps
import text.TextStyle as TextStyleCopies
import transforms.Transforms
import app.nav.ScaffoldContainer as ScaffoldCalls
import material.TextKt as TextCalls
import material.TypographyLocals
import units.TextUnits
import image.Images as ImageCalls
import visuals.Transitions

/**
 * ScreenContentLambda's kind 2 (a scaffold over PageContentLambda), split off (lines intact) from
 * ScreenContentLambdaAppKinds (which keeps kind 1;
 * kind 3, the invite page by contacts permission, stands in ScreenContentLambdaInviteKinds; kind 0,
 * the focus room create/join tabs, in ScreenContentLambdaRoomKinds; kind 4, the community feed, in
 * ScreenContentLambdaCommunityKinds; the onboarding scaffold, the main culprit page, in
 * ScreenContentLambdaOnboardingKinds): it waits on names no file declares (left-out.txt says which).
 * Nothing constructs it.
 */
class ScreenContentLambdaWaitingKinds private constructor(
    kind: Int,
    first: Any?,
    second: Any?,
    third: Any?,
    fourth: Any?,
    fifth: Any?,
    sixth: Any?,
    seventh: Any?
) : ScreenContentLambdaAppKinds(kind, first, second, third, fourth, fifth, sixth, seventh) {

    /**
     * Kind 2 slot layout: context goes to fourth and launcher to fifth. The five mutable states
     * fill first, second, third, sixth and seventh in that order.
     */
    constructor(
        firstState: MutableState<*>,
        context: Context,
        secondState: MutableState<*>,
        launcher: ResultLauncher,
        thirdState: MutableState<*>,
        fourthState: MutableState<*>,
        fifthState: MutableState<*>
    ) : this(2, firstState, secondState, thirdState, context, launcher, fourthState, fifthState)

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            2 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val horizontalPadding = ScreenScale.dp(0)
                    val scaffoldModifier = Modifier.padding(horizontal = horizontalPadding)
                    val firstState = first as MutableState<*>
                    // The top bar and page content lambdas are keyed by their int argument.
                    // Changing a key makes them separate remembered entries.
                    val topBar = LambdaFactory.remember(-360901564, StateContentLambda(firstState, 5), composer)
                    val backgroundColor = Palette.backdrop
                    val context = fourth as Context
                    val secondState = second as MutableState<*>
                    val launcher = fifth as ResultLauncher
                    val thirdState = third as MutableState<*>
                    val fourthState = sixth as MutableState<*>
                    val fifthState = seventh as MutableState<*>
                    ScaffoldCalls.Scaffold(
                        scaffoldModifier, null, topBar, null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L,
                        backgroundColor, 0L,
                        LambdaFactory.remember(
                            918167421,
                            PageContentLambda(context, launcher, secondState, thirdState, fourthState, fifthState),
                            composer
                        ),
                        composer, 390, 12779520, 98298
                    )
                }
            }
            else -> return super.invoke(receiver, composerArg, changedArg)
        }
        // Always Unit. Callers use this only for its composition side effects.
        return Unit
    }
}