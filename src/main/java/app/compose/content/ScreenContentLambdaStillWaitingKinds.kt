/*
 * Picks what one three-argument composable call emits or returns, based on the kind fixed at
 * construction, and hands kinds 0, 3, 6, 7, 9 to 13, 15, 16 and 19 to the superclass chain. Kinds
 * 1, 17 and 18 lay out a whole scaffold whose bars and body are composable lambdas built from the
 * captured values. Kinds 4, 8 and 14 take a Modifier receiver and return it wrapped with a
 * remembered interaction source and a PostScreenContent callback. Every remaining kind shows the
 * landing header only while its Boolean argument is true. All captures are read through unchecked
 * casts, so the constructor's argument order must match the kind later invoked.
 */
package app.compose.content

import actions.LandingPageContent
import app.permission2.PostScreenContent
import app.compose.ScaffoldState
import android.app.Activity
import android.content.Context
import android.net.Uri
import brush.PaddingHelpers
import buttons.ActionButtons
import checks.Preconditions
import communityui.CommunityComposables
import app.ui.composables.ActionDispatcher
import composables.BottomBarLambda
import composables.FocusContentLambda
import composables.FocusSingletons
import composables.IconContentLambda
import app.ui.composables.PremiumScreenContentAppKinds as LambdaDispatcher
import app.ui.composables.StateSetterLambda as ValueChangeLambda
import app.collections.StringUtils
import app.context.AppContextHolder
import app.screen.dimen.ScreenScale as Dimensions
import draw.ClipModifiers
import app.actions.TitleTextComposable
import font.FontWeight
import functions.ComposableFunction3
import graphics.ColorUtils
import graphics.ColorValue
import app.lambdas.FriendMenuLambda
import header.HeaderSingletons
import image.UriImages
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.PasswordVisualTransformation
import input.VisualTransformations
import inputs.EmailInputs
import androidx.compose.foundation.interaction.InteractionSource
import sources.InteractionSources
import keyboard.KeyboardOptions
import lambdas.ComposableLambdas
import app.friends.FollowTagLambda
import app.ui.LandingPageUiKt
import popup.PopupDecider
import layout.Arrangement
import layout.BoxLayout
import androidx.compose.foundation.layout.PaddingValues
import app.layout.RowLayoutScope
import layout.RowPolicies
import layout.SpacerLayout
import androidx.compose.foundation.lazy.LazyItemScope
import lists.ListLayouts as LazyColumns
import app.animation.ComposeActionFunction as LazyContentLambda
import x0.j4_2 as AppTypography
import material.IconKit as IconComposable
import app.nav.LocalTypography
import app.nav.ScaffoldContainer
import app.nav.TextComposable
import app.navigation.Destination
import node.NodeSetters as ComposeNodeFactories
import app.onboarding2.OnBoardingActionsContent
import app.onboarding2.OnBoardingPageActions as OnBoardingTopBar
import org.syretec.galvebex.features.community.CommunityViewModel
import org.syretec.galvebex.features.community.data.Post
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.landingPage.data.BottomNavItemDataModel
import org.syretec.galvebex.features.onBoardingFlow.OnBoardingFlowPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel
import org.syretec.galvebex.features.settingsPage.SettingsPageViewModel
import org.syretec.galvebex.features.signInSignUp.SignInSignUpViewModel
import popup.AppOpenPopupIdentifier
import popup.ShareTypes
import app.analytics.AppHelpers
import org.syretec.galvebex.R
import app.ui.components2.IconProvider
import res.StringResourceReader as StringLookup
import app.ui.components2.UiHelpers
import app.data.DataConverter
import androidx.compose.runtime.Composer
import app.compose.runtime.ComposerConstants
import androidx.compose.runtime.MutableState
import app.compose.runtime.RatingState
import androidx.compose.runtime.State
import runtime.StringResources
import runtime.Updater
import app.registrar.AppUiHelpers
import app.schedule3.ScheduleNavigationAction
import shapes.RoundedShapes
import spacing.Spacing
import com.airbnb.mvrx.Uninitialized
import t8.b_2 as UiState
import text.TextStyle
import textfield.TextFields as TextFieldComposable
import textfield.FieldDefaults as TextFieldDefaults
import app.theme.AppTypography as AppTheme
import androidx.compose.material.Colors
import app.ui4.ToggleLambda
import app.compose.util2.InteractionSourceFactory
import app.compose.ui.Alignments
import ui.Modifier
import app.compose.ui.ModifierCompanion
import ui.ModifierRoot
import upload.LongSentenceScreen

/**
 * ScreenContentLambda's kinds that still wait (left-out.txt), split off ScreenContentLambdaWaitingKinds
 * (r33-a), lines intact: 1, 4, 8, 14, 17, 18 and the landing header of kind 20 and up.
 * Kind 3 stands in ScreenContentLambdaWaitingKinds, kind 5 (the referral page) in
 * ScreenContentLambdaReferralKinds (r45-still), kind 2 (the focused duo page) in
 * ScreenContentLambdaDuoKinds (r47-r47a); 0, 6, 7, 9, 10, 11, 12, 13, 15, 16 and 19 in
 * ScreenContentLambda and ScreenContentLambdaAppKinds.
 */
class ScreenContentLambdaStillWaitingKinds(captured1: Any?, captured2: Any?, captured3: Any?, kind: Int) :
    ScreenContentLambdaWaitingKinds(captured1, captured2, captured3, kind) {

    /**
     * Body of kind 17. captured1 must be a MutableState, captured2 the onboarding view model and
     * captured3 the onboarding data model; a capture of another type fails with ClassCastException
     * at its cast.
     */
    private fun onBoardingBackgroundContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as androidx.compose.foundation.layout.b_2
        val composer = p2 as Composer
        // Only bits 0 and 4 of changed are tested below; the other bits are ignored by this body.
        val changed = (p3 as Number).toInt()
        // This cast runs before the skip check, so a wrong captured1 fails even on a skipped
        // recomposition, while captured2 and captured3 are cast only when the scaffold is actually
        // built.
        val state = captured1 as MutableState<*>
        // Skips only when bit 0 of changed is clear and bit 4 is set, and the composer also
        // reports it may skip. For example, changed = 16 gives 16 and 0x11 = 16, so it may skip;
        // changed = 17 gives 17 and always renders.
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            val transparent = ColorValue.transparent
            // The same state holder from captured1 is passed to two separate lambdas, so they
            // share one value.
            ScaffoldContainer.scaffold(
                null, null,
                ComposableLambdas.composableLambda(-1011816732, LambdaDispatcher(state, 16), composer),
                ComposableLambdas.composableLambda(
                    2051858021,
                    OnBoardingTopBar(captured2 as OnBoardingFlowPageViewModel, captured3 as OnBoardingFlowDataModel, state, 1),
                    composer
                ),
                null, null, 0, false, null, 0.0f, 0L, 0L, 0L, transparent, 0L, OnBoardingActionsContent.content,
                composer, 3456, 12779520, 98291
            )
        }
        // Unit is returned whether the body was skipped or built, like the other scaffold kinds in
        // invoke.
        return Unit
    }

    /**
     * Body of kind 18: a scaffold whose top bar is LandingPageContent 13 over the landing view
     * model in captured1, with no bottom bar, and whose body is a FollowTagLambda over the
     * MutableState in captured2 and the Context in captured3.
     */
    private fun landingBackgroundContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as androidx.compose.foundation.layout.b_2
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            // The horizontal inset is zero dp, so the scaffold uses the full width.
            val horizontalPadding = Dimensions.dp(0)
            // Unlike kind 17, this call puts a padded modifier in the first slot and null in the
            // fourth, the slot where kind 17 passes its OnBoardingTopBar lambda.
            ScaffoldContainer.scaffold(
                androidx.compose.foundation.layout.a.k(ModifierRoot.instance, horizontalPadding, 0.0f, 2), null,
                ComposableLambdas.composableLambda(-1478375895, LandingPageContent(captured1 as LandingPageViewModel, 13), composer),
                null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, ColorValue.transparent, 0L,
                ComposableLambdas.composableLambda(
                    -2038899166,
                    FollowTagLambda(captured2 as MutableState<*>, captured3 as Context),
                    composer
                ),
                composer, 390, 12779520, 98298
            )
        }
        return Unit
    }

    /**
     * Explicit kinds are matched first; any kind not listed here, including every value above 19
     * and any negative one, falls to the Boolean-receiver branch at the end.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val kind = this.kind
        // Compared by identity against the values returned from the remember slot in the modifier
        // kinds below, so a stored value is never mistaken for an empty slot.
        val empty = ComposerConstants.Empty
        val modifierRoot = ModifierRoot.instance
        return when (kind) {
            // Kind 1: a scaffold with FocusSingletons.topBar on top, BottomBarLambda 0 over the
            // focus session view model below, and FocusContentLambda 0 over the list in captured3
            // as its body.
            1 -> {
                p1 as androidx.compose.foundation.layout.b_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The same state holder is handed to both the bottom bar and the content, so both
                // see the same value.
                val state = captured2 as MutableState<*>
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val transparent = ColorValue.transparent
                    val topBar = FocusSingletons.topBar
                    // The bottom bar and the content lambdas are built before the scaffold call
                    // and passed by position: the bottom bar is the fourth argument and the
                    // content the sixteenth.
                    val bottomBar = ComposableLambdas.composableLambda(
                        -1871209886,
                        BottomBarLambda(0, captured1 as FocusSessionViewModel, state),
                        composer
                    )
                    // captured3 is cast to a List and passed as-is to the content lambda.
                    val content = ComposableLambdas.composableLambda(1214868570, FocusContentLambda(captured3 as List<*>, state, 0), composer)
                    // There is no side padding here, because the modifier is ModifierRoot.instance
                    // itself, unlike the padded modifier of kind 18.
                    ScaffoldContainer.scaffold(
                        ModifierRoot.instance, null, topBar, bottomBar, null, null, 0, false, null, 0.0f, 0L, 0L, 0L,
                        transparent, 0L, content, composer, 3462, 12779520, 98290
                    )
                }
                Unit
            }

            // Kind 4 returns a Modifier. p3 is unboxed but its bits are never tested, so this
            // branch has no skip path and wraps the receiver again on every call.
            4 -> {
                val receiver = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val composerImpl = composer as Composer
                // The interaction source is stored in the slot table. A new one is made only when
                // the slot still holds Empty, so the same source is reused across recompositions.
                val remembered = StringUtils.startRememberGroup(composerImpl, -1466160160, -1959908694)
                val interactionSource = (if (remembered === empty) InteractionSources.remember(composerImpl) else remembered) as InteractionSource
                // This end(false) and the one after the clickable is built follow the single
                // startRememberGroup call, which takes two group keys. Keep that count paired if
                // the body changes.
                composerImpl.endReplaceGroup()
                // The click handler is PostScreenContent variant 1 over the scaffold state, a
                // MutableState and the Context. It is created anew on each call, while the
                // interaction source is reused from the slot.
                val clickable = androidx.compose.foundation.a.c(
                    receiver, interactionSource, null, false, null,
                    PostScreenContent(captured1 as ScaffoldState, captured2 as MutableState<*>, captured3 as Context, 1), 28
                )
                composerImpl.endReplaceGroup()
                // This branch returns a Modifier rather than Unit, because it is used as a
                // modifier factory for the receiver in p1.
                clickable
            }

            // Kind 8 repeats the remember-and-wrap sequence of kind 4 with PostScreenContent
            // variant 2 over a Post, the Context and the scaffold state, so its capture order
            // differs from kind 4.
            8 -> {
                val receiver = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val composerImpl = composer as Composer
                val remembered = StringUtils.startRememberGroup(composerImpl, -1466160160, -1959908694)
                val interactionSource = (if (remembered === empty) InteractionSources.remember(composerImpl) else remembered) as InteractionSource
                // First of the two endReplaceGroup calls that pair with the single
                // startRememberGroup above, as in kind 4.
                composerImpl.endReplaceGroup()
                val clickable = androidx.compose.foundation.a.c(
                    receiver, interactionSource, null, false, null,
                    PostScreenContent(captured1 as Post, captured2 as Context, captured3 as ScaffoldState, 2), 28
                )
                composerImpl.endReplaceGroup()
                clickable
            }

            // Kind 14 follows the same sequence. Its PostScreenContent uses the three-argument
            // constructor, with no variant index, over the landing and settings view models and a
            // State.
            14 -> {
                val receiver = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val composerImpl = composer as Composer
                val remembered = StringUtils.startRememberGroup(composerImpl, -1466160160, -1959908694)
                val interactionSource = (if (remembered === empty) InteractionSources.remember(composerImpl) else remembered) as InteractionSource
                composerImpl.endReplaceGroup()
                val clickable = androidx.compose.foundation.a.c(
                    receiver, interactionSource, null, false, null,
                    PostScreenContent(captured1 as LandingPageViewModel, captured2 as SettingsPageViewModel, captured3 as State<*>), 28
                )
                composerImpl.endReplaceGroup()
                clickable
            }

            // Kinds 17 and 18 are handled in the helper methods above, and both return Unit.
            17 -> onBoardingBackgroundContent(p1, p2, p3)

            18 -> landingBackgroundContent(p1, p2, p3)

            // Kind 3 is handled by the direct superclass; the other listed kinds are passed on up
            // the chain from there.
            0, 3, 6, 7, 9, 10, 11, 12, 13, 15, 16, 19 -> super.invoke(p1, p2, p3)

            else -> {
                // In this branch p1 is a Boolean rather than a layout scope or a Modifier, so
                // invoking this kind with any other receiver fails at this cast.
                val visible = p1 as Boolean
                val composer = p2 as Composer
                // Example: changed = 16, with the composer reporting visible unchanged, gives 16
                // or 2 = 18, and 18 and 0x13 = 18, so the body skips when the composer is
                // skipping. If visible is reported changed, the value is 20, and 20 and 0x13 = 16,
                // so the header is built.
                val changed = (p3 as Number).toInt()
                // Uses the same change-flag rule as the other Boolean-receiver body. When visible
                // is false nothing is emitted.
                if (((if ((changed and 6) == 0) changed or (if ((composer as Composer).changed(visible)) 4 else 2) else changed) and 0x13) == 18
                    && (composer as Composer).skipping
                ) {
                    (composer as Composer).skipToGroupEnd()
                } else if (visible) {
                    // The State's value is read here during composition, which ties this body to
                    // later changes of that State. captured2 is cast as a nullable String and
                    // passed on as it is.
                    LandingPageUiKt.LandingHeader(
                        captured1 as LandingPageViewModel,
                        captured2 as String?,
                        (captured3 as State<*>).value as String?,
                        composer,
                        48
                    )
                }
                // Unit is returned whether the header was shown, left out because visible is
                // false, or skipped.
                Unit
            }
        }
    }
}
