/*
 * Supplies three-argument composable bodies, picked by the kind number, that render items inside a
 * lazy list: an upload or verification tag button, a loading icon or end-of-list notice, and
 * either a lone action button or an image preview with an overlaid action button. Each body casts
 * its call arguments to a lazy item scope, a Composer and an Int of change flags. It also casts
 * the three captured values to the states, view model or scaffold state that kind expects. Every
 * body skips to its group end when the flags and composer allow, and otherwise opens and closes
 * replace groups and layout nodes in strict pairs.
 */
package app.compose.content

import app.compose.ScaffoldState
import android.app.Activity
import android.content.Context
import android.net.Uri
import buttons.ActionButtons
import communityui.CommunityComposables
import app.ui.composables.ActionDispatcher
import composables.IconContentLambda
import app.collections.StringUtils
import app.screen.dimen.ScreenScale as Dimensions
import draw.ClipModifiers
import font.FontWeight
import functions.ComposableFunction3
import graphics.ColorUtils
import graphics.ColorValue
import app.lambdas.FriendMenuLambda
import image.UriImages
import input.VisualTransformations
import androidx.compose.foundation.interaction.InteractionSource
import lambdas.ComposableLambdas
import app.ui.LandingTagButton as LandingPageUiKt
import popup.PopupDecider
import layout.BoxLayout
import layout.RowPolicies
import androidx.compose.foundation.lazy.LazyItemScope
import x0.j4_2 as AppTypography
import material.IconKit as IconComposable
import app.nav.LocalTypography
import app.nav.ScaffoldContainer
import app.nav.TextComposable
import app.navigation.Destination
import node.NodeSetters as ComposeNodeFactories
import app.onboarding2.OnBoardingActionsContent
import org.syretec.galvebex.features.community.CommunityViewModel
import org.syretec.galvebex.features.community.data.Post
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.landingPage.data.BottomNavItemDataModel
import popup.AppOpenPopupIdentifier
import app.analytics.AppHelpers
import org.syretec.galvebex.R
import app.ui.components2.IconProvider
import res.StringResourceReader as StringLookup
import app.ui.components2.UiHelpers
import app.data.DataConverter
import androidx.compose.runtime.Composer
import app.compose.runtime.ComposerConstants
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import runtime.Updater
import app.registrar.AppUiHelpers
import app.schedule3.ScheduleNavigationAction
import shapes.RoundedShapes
import spacing.Spacing
import com.airbnb.mvrx.Uninitialized
import t8.b_2 as UiState
import text.TextStyle
import app.theme.AppTypography as AppTheme
import app.compose.util2.InteractionSourceFactory
import app.compose.ui.Alignments
import ui.Modifier
import app.compose.ui.ModifierCompanion
import ui.ModifierRoot
import upload.LongSentenceScreen

/**
 * The captured values are untyped and their meaning depends on kind: kind 6 needs a Boolean
 * MutableState, a ScaffoldState and another MutableState; kind 7 needs a Boolean State, a State
 * holding a Number and another Boolean State; kind 12 needs a State holding the UiState alias, a
 * ScaffoldState and a CommunityViewModel. A wrong pairing fails with a ClassCastException only
 * when invoke runs.
 */
open class ScreenContentLambda(
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val kind: Int
) : ComposableFunction3 {

    /**
     * p1 is the receiver or scope value, p2 is the Composer, and p3 carries the change flags as a
     * Number. Kinds other than 6, 7 and 12 stand in ScreenContentLambdaAppKinds.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val kind = this.kind
        // rememberedValue returns this sentinel for a slot not yet filled; kind 6 compares against
        // it by identity so its click handler is built on first composition.
        val empty = ComposerConstants.Empty
        // Starting point for every modifier chain built below.
        val modifierRoot = ModifierRoot.instance
        return when (kind) {
            6 -> {
                // The cast only checks the receiver type; none of the three bodies uses the scope
                // after this.
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val launcher = captured2 as ScaffoldState
                val verifyingState = captured1 as MutableState<*>
                // The mask keeps bits 0 and 4, so work is skipped only when bit 4 is set, bit 0 is
                // clear and the composer is skipping; for example flags 0x10 give 16 and may skip,
                // while 0x11 give 17 and always recompose.
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The label follows the verifying flag: true picks the
                    // verification-in-progress string, false the upload-screenshot string.
                    val text = StringLookup.stringResource(
                        composer,
                        if (verifyingState.value as Boolean) R.string.verification_in_progress_tag else R.string.upload_screenshot_tag
                    )
                    val fontWeight = FontWeight.semiBold
                    // The color follows the same flag, so the label and its color always switch
                    // together.
                    val color = if (verifyingState.value as Boolean) R.color.color_FFBD14 else R.color.white
                    // The icon lambda is handed the same verifying state, and the fixed numeric
                    // key keeps the lambda's identity across recompositions.
                    val icon = ComposableLambdas.composableLambda(251939954, IconContentLambda(verifyingState, 22), composer)
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(1388656639)
                    // Only the launcher instance invalidates the cached handler, so uploadState
                    // and verifyingState stay the ones captured when the handler was first built.
                    val invalid = composerImpl.changedInstance(launcher)
                    val uploadState = captured3 as MutableState<*>
                    var onClick = composerImpl.rememberedValue()
                    // The handler is rebuilt when the slot still holds the empty sentinel or the
                    // launcher is a different instance; otherwise the stored one is reused, which
                    // keeps the lambda passed to TagButton unchanged.
                    if (invalid || onClick === empty) {
                        onClick = ActionDispatcher(uploadState, verifyingState, launcher, 9)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    val onClickFunction = onClick as Function0<*>
                    // The group must be closed whether or not the handler was rebuilt, or the
                    // group stack becomes unbalanced.
                    composerImpl.endReplaceGroup()
                    LandingPageUiKt.TagButton(text, fontWeight, color, icon, onClickFunction, composerImpl, 200070)
                }
                Unit
            }

            7 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Same skip rule as kind 6; otherwise the branches are tried in order: the
                // captured1 flag first, then the captured3 flag.
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else if ((captured1 as State<*>).value as Boolean) {
                    val composerImpl = composer as Composer
                    // Each branch opens its own group key, so switching between icon, notice and
                    // nothing replaces the earlier content instead of reusing its slots.
                    composerImpl.startReplaceGroup(1952600781)
                    val boxModifier = androidx.compose.foundation.layout.a.i(
                        androidx.compose.foundation.layout.c_2.c(modifierRoot, 1.0f),
                        Dimensions.dp(20)
                    )
                    val rotationState = captured2 as State<*>
                    val measurePolicy = BoxLayout.boxMeasurePolicy(Alignments.topStart, false)
                    val hashSource = composerImpl.compositeKeyHashCode
                    // XOR with the value shifted right by 32, then narrowing, folds the upper half
                    // into the lower; for example 0x1_00000002 becomes 3.
                    val keyHash = (hashSource xor (hashSource ushr 32)).toInt()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = ModifierCompanion.materialize(composerImpl, boxModifier)
                    val create = ComposeNodeFactories.create
                    // A new layout node is created only while inserting; on recomposition the
                    // existing node is reused, and startReusableNode must be paired with the
                    // endNode below.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(create)
                    } else {
                        composerImpl.useNode()
                    }
                    // The measure policy, composition locals, key hash and modifier are written to
                    // the node before any child is emitted.
                    Updater.set(composerImpl, measurePolicy, ComposeNodeFactories.setMeasurePolicy)
                    Updater.set(composerImpl, localMap, ComposeNodeFactories.setCompositionLocals)
                    val setKeyHash = ComposeNodeFactories.setCompositeKeyHash
                    // The key-hash setter runs only on insert or when the remembered value differs
                    // from the current hash, so an unchanged hash costs nothing.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        StringUtils.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    Updater.set(composerImpl, materialized, ComposeNodeFactories.setModifier)
                    val painter = IconProvider.painterResource(R.drawable.ic_galvebex, 0, composerImpl)
                    val tint = ColorValue.white
                    // The icon turns opposite to the state value; a value of 90 rotates it by -90
                    // degrees, and a non-Number value fails the cast.
                    val rotated = InteractionSourceFactory.rotate(
                        androidx.compose.foundation.layout.c_2.j(modifierRoot, Dimensions.dp(24)),
                        -(rotationState.value as Number).toFloat()
                    )
                    val center = Alignments.center
                    // The icon has no content description, is tinted white and is aligned to
                    // center within the box.
                    IconComposable.icon(painter, null, androidx.compose.foundation.layout.b_2.a.a(rotated, center), tint, composerImpl, 3120, 0)
                    // endNode closes the box before endReplaceGroup closes its group; reversing
                    // them breaks the composer's nesting.
                    composerImpl.endNode()
                    composerImpl.endReplaceGroup()
                } else if (!((captured3 as State<*>).value as Boolean)) {
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(1953350268)
                    val text = StringLookup.stringResource(composerImpl, R.string.no_more_posts_to_load)
                    // The typography local is consumed here, and its body style is copied with the
                    // post time color, a 12 sp size and semi-bold weight.
                    val style = (composerImpl.consume(LocalTypography.local) as AppTypography).bodyStyle
                    val fontSize = AppHelpers.textUnit(Dimensions.sp(12), 4294967296L)
                    val fontWeight = FontWeight.semiBold
                    TextComposable.text(
                        text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        TextStyle.copy(
                            style, UiHelpers.colorResource(composerImpl, R.color.post_time_color), fontSize, fontWeight,
                            null, null, 0L, null, 3, 0L, null, null, 16744440
                        ),
                        composerImpl, 0, 0, 65534
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    val composerImpl = composer as Composer
                    // An empty group still takes its own key, so the slot table stays aligned when
                    // this branch is chosen after another.
                    composerImpl.startReplaceGroup(1953847105)
                    composerImpl.endReplaceGroup()
                }
                Unit
            }

            12 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val imageState = captured1 as State<*>
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // When the state is Uninitialized only a single action button is shown, its
                    // content built from the captured ScaffoldState; any other state shows the
                    // preview box.
                    if ((imageState.value as UiState) is Uninitialized) {
                        val composerImpl = composer as Composer
                        composerImpl.startReplaceGroup(-1269906889)
                        ActionButtons.ActionButton(
                            null, null, 0.0f,
                            ComposableLambdas.composableLambda(945949196, LongSentenceScreen(captured2 as ScaffoldState, 2), composerImpl),
                            composerImpl, 3072, 7
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        val composerImpl = composer as Composer
                        composerImpl.startReplaceGroup(-1266629786)
                        val boxModifier = androidx.compose.foundation.layout.c_2.c(modifierRoot, 1.0f)
                        val viewModel = captured3 as CommunityViewModel
                        val measurePolicy = BoxLayout.boxMeasurePolicy(Alignments.topStart, false)
                        val hashSource = composerImpl.compositeKeyHashCode
                        val keyHash = (hashSource xor (hashSource ushr 32)).toInt()
                        val localMap = composerImpl.currentCompositionLocalMap
                        val materialized = ModifierCompanion.materialize(composerImpl, boxModifier)
                        val create = ComposeNodeFactories.create
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(create)
                        } else {
                            composerImpl.useNode()
                        }
                        Updater.set(composerImpl, measurePolicy, ComposeNodeFactories.setMeasurePolicy)
                        Updater.set(composerImpl, localMap, ComposeNodeFactories.setCompositionLocals)
                        val setKeyHash = ComposeNodeFactories.setCompositeKeyHash
                        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                            StringUtils.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                        }
                        Updater.set(composerImpl, materialized, ComposeNodeFactories.setModifier)
                        // The state's value is invoked and the result cast to Uri?, so a null
                        // result is passed on; the image is clipped to a 20dp rounded shape, given
                        // black with a rectangle shape, then sized with the 1.0f and 228dp values.
                        UriImages.UriImage(
                            (imageState.value as UiState)() as Uri?,
                            androidx.compose.foundation.layout.c_2.d(
                                androidx.compose.foundation.layout.c_2.c(
                                    androidx.compose.foundation.a.b(
                                        ClipModifiers.clip(modifierRoot, RoundedShapes.rounded(Dimensions.dp(20))),
                                        ColorValue.black,
                                        ColorUtils.rectangleShape
                                    ),
                                    1.0f
                                ),
                                Dimensions.dp(228)
                            ),
                            composerImpl
                        )
                        val verticalPadding = Dimensions.dp(10)
                        val paddedModifier = androidx.compose.foundation.layout.a.j(modifierRoot, Dimensions.dp(10), verticalPadding)
                        val topEnd = Alignments.topEnd
                        // This button is emitted after the image inside the same box and aligned
                        // top end, padded by 10dp values, with a 20-radius background and 2dp
                        // border, both white at 5% alpha; its content is built from the view
                        // model.
                        ActionButtons.ActionButton(
                            androidx.compose.foundation.layout.b_2.a.a(paddedModifier, topEnd),
                            Spacing.roundedBorder(
                                20,
                                Spacing.roundedBackground(
                                    20,
                                    modifierRoot,
                                    ColorValue.copyWithAlpha(0.05f, UiHelpers.colorResource(composerImpl, R.color.white))
                                ),
                                Dimensions.dp(2),
                                ColorValue.copyWithAlpha(0.05f, UiHelpers.colorResource(composerImpl, R.color.white))
                            ),
                            0.0f,
                            ComposableLambdas.composableLambda(-1727914083, CommunityComposables(viewModel, 4), composerImpl),
                            composerImpl, 3072, 4
                        )
                        // Closes the box node before its replace group, in the same order as kind
                        // 7.
                        composerImpl.endNode()
                        composerImpl.endReplaceGroup()
                    }
                    // The spacer is emitted after either branch and outside both groups, so 24 of
                    // spacing follows the lone button and the preview alike; it is skipped only
                    // with the whole body.
                    Spacing.verticalSpacer(24, modifierRoot, composer)
                }
                Unit
            }

            else -> throw IllegalStateException("ScreenContentLambda kind $kind: its body stands in ScreenContentLambdaAppKinds")
        }
    }
}
