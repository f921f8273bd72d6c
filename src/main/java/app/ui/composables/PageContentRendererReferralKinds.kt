package app.ui.composables

import android.content.Context
import buttons.ActionButtons as ComposeUtils
import draw.ClipModifiers as Clips
import app.onboarding.NewOnboardingBackground
import app.screen.dimen.ScreenScale as Dimens
import app.text.FontWeight as FontWeights
import graphics.Colors
import graphics.Shapes
import buttons.IconButtons
import image.Images
import java.util.Locale
import app.compose.groups.ComposerGroups as KeyHashUpdater
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.RowPolicies
import layout.Spacers
import resources.ColorLoader
import res.Painters as PainterLoader
import resources.Strings as StringLoader
import material.TextKt as TextViews
import androidx.compose.ui.layout.ContentScale
import node.NodeSetters
import org.syretec.galvebex.features.community.CommunityViewModel
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.settingsPage.SettingsPageViewModel
import org.syretec.galvebex.features.signInSignUp.SignInSignUpViewModel
import app.resources.ColorResources
import app.resources.DrawableResources
import app.resources.StringResources
import app.ui.util.ComposeHelpers
import app.links.AppUtils
import outlines.ComposeOutlines
import androidx.compose.runtime.Composer
import app.compose.runtime.ComposerConstants
import runtime.IntState
import g1.a1_2 as MutableState
import androidx.compose.runtime.State
import runtime.Updater as Updaters
import app.ui.composables.ScreenContent
import shape.RoundedShapes
import text.TextStyleSpec as StyleSpec
import app.theme.AppTypography as AppTheme
import app.compose.ui.Alignments
import app.compose.ui.ModifierCompanion
import ui.ModifierMaterializer
import units.TextUnits
import widgets.Widgets
import app.ui.composables.PopupClickHandler as LandingAction


/**
 * [PageContentRenderer]'s page 2, split off PageContentRendererAppKinds, lines intact (r40): the
 * invite (referral) app-open popup's card, which app.analytics.AppHelpers.ReferralPopup builds over
 * the slides (argument: image id to title and body), the open count (viewModel), the
 * LandingPageViewModel (secondArgument) and the shown slide (stateHolder); its invite and close are
 * PopupClickHandler 4 and 5 (imported as LandingAction). The other pages stand in PageContentRenderer.
 */
open class PageContentRendererReferralKinds(stateHolder: MutableState, argument: Any?, viewModel: Any?, secondArgument: Any?, pageIndex: Int) :
    PageContentRenderer(stateHolder, argument, viewModel, secondArgument, pageIndex) {

    /** PageContentRenderer's constructor with stateHolder last, the order AppHelpers.ReferralPopup passes. */
    constructor(argument: Any?, viewModel: Any?, secondArgument: Any?, stateHolder: MutableState, pageIndex: Int) :
        this(stateHolder, argument, viewModel, secondArgument, pageIndex)

    /**
     * p1 is the composer and p2 the changed-flags int. Both are cast, so any other argument types
     * throw.
     */
    override fun invoke(p1: Any, p2: Any) {
        // This is the slot sentinel. A remembered value identical to it means nothing has been
        // stored yet, which is why the checks below use ===.
        val emptyMarker = ComposerConstants.empty
        val baseModifier = ModifierCompanion.instance
        when (pageIndex) {
            2 -> {
                val composer = p1 as Composer
                val changedFlags = (p2 as Number).toInt()
                val model = secondArgument as LandingPageViewModel
                if ((changedFlags and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val cardModifier = ComposeOutlines.background(10,
                            androidx.compose.foundation.layout.c_2.c(ComposeHelpers.borderFromResource(10,
                            androidx.compose.foundation.layout.a.j(baseModifier, Dimens.dp(44), Dimens.dp(0)), Dimens.dp(1),
                            Colors.withAlpha(0.26f, ColorLoader.colorResource(composer, ColorResources.color_F1F1F1))), 1.0f),
                            ColorLoader.colorResource(composer, ColorResources.new_ob_bg))
                    // Each item is a Pair. Its first is an id passed to PainterLoader as an int,
                    // and its second is a Pair of title and body strings.
                    val items = argument as List<*>
                    val pageState = viewModel as IntState
                    val columnArrangement = Arrangements.columnArrangement
                    val cardPolicy = ColumnPolicies.measurePolicy(columnArrangement, Alignments.start, composer, 0)
                    val impl = composer as Composer
                    val cardKeyLong = impl.compositeKeyHashCode
                    val cardKey = (cardKeyLong xor (cardKeyLong ushr 32)).toInt()
                    val cardLocals = impl.currentCompositionLocalMap
                    val cardMaterialized = ModifierMaterializer.materialize(composer, cardModifier)
                    val factory = NodeSetters.factory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    Updaters.set(composer, cardPolicy, setMeasurePolicy)
                    val setLocalMap = NodeSetters.setLocalMap
                    Updaters.set(composer, cardLocals, setLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != cardKey) {
                        KeyHashUpdater.updateKeyHash(cardKey, impl, cardKey, setKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    Updaters.set(composer, cardMaterialized, setModifier)
                    val topStart = Alignments.topStart
                    val imagePolicy = BoxPolicies.measurePolicy(topStart, false)
                    val imageKeyLong = impl.compositeKeyHashCode
                    val imageKey = (imageKeyLong xor (imageKeyLong ushr 32)).toInt()
                    val imageLocals = impl.currentCompositionLocalMap
                    val imageMaterialized = ModifierMaterializer.materialize(composer, baseModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updaters.set(composer, imagePolicy, setMeasurePolicy)
                    Updaters.set(composer, imageLocals, setLocalMap)
                    if (impl.inserting || impl.rememberedValue() != imageKey) {
                        KeyHashUpdater.updateKeyHash(imageKey, impl, imageKey, setKeyHash)
                    }
                    Updaters.set(composer, imageMaterialized, setModifier)
                    // pageState wraps around items. With 3 items and a value of 4, the index is 4
                    // % 3 = 1. An empty list throws ArithmeticException, and a negative value
                    // gives a negative index, which throws.
                    val painter = PainterLoader.painterResource(((items[pageState.intValue % items.size] as Pair<*, *>).first as Number).toInt(), 0, composer)
                    val imageModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(baseModifier,
                            1.0f), Dimens.dp(191))
                    val topEndRadius = Dimens.dp(10)
                    Images.Image(painter, Clips.clip(imageModifier, RoundedShapes.rounded(Dimens.dp(10), topEndRadius, 0.0f, 0.0f, 12)), null, ContentScale.Crop, 0.0f, composer,
                            24624, 104)
                    // This closes the image box, so the text column below is the card's second
                    // child.
                    impl.endNode()
                    val centerHorizontally = Alignments.centerHorizontally
                    val textModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c_2.c(baseModifier,
                            1.0f), Dimens.dp(30), 0.0f, 2)
                    val textPolicy = ColumnPolicies.measurePolicy(columnArrangement, centerHorizontally, composer, 48)
                    val textKeyLong = impl.compositeKeyHashCode
                    val textKey = (textKeyLong xor (textKeyLong ushr 32)).toInt()
                    val textLocals = impl.currentCompositionLocalMap
                    val textMaterialized = ModifierMaterializer.materialize(composer, textModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updaters.set(composer, textPolicy, setMeasurePolicy)
                    Updaters.set(composer, textLocals, setLocalMap)
                    if (impl.inserting || impl.rememberedValue() != textKey) {
                        KeyHashUpdater.updateKeyHash(textKey, impl, textKey, setKeyHash)
                    }
                    Updaters.set(composer, textMaterialized, setModifier)
                    Spacers.Spacer(composer, androidx.compose.foundation.layout.c_2.j(baseModifier, Dimens.dp(21)))
                    // This uses the same wrapped index as the image, so title, body and picture
                    // always come from one item.
                    Widgets.TitleText(androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f),
                            ((items[pageState.intValue % items.size] as Pair<*, *>).second as Pair<*, *>).first as String, FontWeights.titleWeight, composer, 390, 0)
                    Spacers.Spacer(composer, androidx.compose.foundation.layout.c_2.j(baseModifier, Dimens.dp(6)))
                    Widgets.BodyText(androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f),
                            ((items[pageState.intValue % items.size] as Pair<*, *>).second as Pair<*, *>).second as String, 24, 0L, 0, composer, 390, 24)
                    ComposeHelpers.applyPadding(37, baseModifier, composer)
                    val inviteText = StringLoader.stringResource(composer, StringResources.invite_now)
                    impl.startReplaceGroup(672303634)
                    val inviteChanged = impl.changedInstance(model)
                    var onInvite = impl.rememberedValue()
                    if (inviteChanged || onInvite === emptyMarker) {
                        // Invite and close both build a LandingAction from stateHolder and model.
                        // Only the last argument differs, 4 here and 5 below.
                        onInvite = LandingAction(stateHolder, model, 4)
                        impl.updateRememberedValue(onInvite)
                    }
                    impl.endReplaceGroup()
                    ComposeUtils.PrimaryButton(inviteText, null, onInvite as () -> Unit, composer, 0, 2)
                    Spacers.Spacer(composer, androidx.compose.foundation.layout.c_2.d(baseModifier, Dimens.dp(30)))
                    // This closes the text column and then the card. The close box that follows is
                    // a sibling after the card, not part of it.
                    impl.endNode()
                    impl.endNode()
                    val closePadded = androidx.compose.foundation.layout.a.k(baseModifier, Dimens.dp(44), 0.0f, 2)
                    val closeTop = Dimens.dp(14)
                    val closeModifier = androidx.compose.foundation.layout.a.j(closePadded, Dimens.dp(18), closeTop)
                    val closePolicy = BoxPolicies.measurePolicy(topStart, false)
                    val closeKeyLong = impl.compositeKeyHashCode
                    val closeKey = (closeKeyLong xor (closeKeyLong ushr 32)).toInt()
                    val closeLocals = impl.currentCompositionLocalMap
                    val closeMaterialized = ModifierMaterializer.materialize(composer, closeModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updaters.set(composer, closePolicy, setMeasurePolicy)
                    Updaters.set(composer, closeLocals, setLocalMap)
                    if (impl.inserting || impl.rememberedValue() != closeKey) {
                        KeyHashUpdater.updateKeyHash(closeKey, impl, closeKey, setKeyHash)
                    }
                    Updaters.set(composer, closeMaterialized, setModifier)
                    val iconSize = Dimens.dp(32)
                    // This callback is keyed on model only. stateHolder is captured when it is
                    // first built.
                    impl.startReplaceGroup(1049058385)
                    val closeChanged = impl.changedInstance(model)
                    var onClose = impl.rememberedValue()
                    if (closeChanged || onClose === emptyMarker) {
                        onClose = LandingAction(stateHolder, model, 5)
                        impl.updateRememberedValue(onClose)
                    }
                    impl.endReplaceGroup()
                    IconButtons.iconButton(iconSize, onClose as () -> Unit, composer, 6)
                    impl.endNode()
                }
            }
            else -> super.invoke(p1, p2)
        }
    }
}
