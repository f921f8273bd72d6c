/*
 * Runs one of several Compose bodies chosen by caseIndex, and reads its inputs by casting the two
 * constructor captures to the types that kind expects. The Unit-returning kinds take the Composer
 * in p2 and the change flags in p3, and skip when the flags and the composer allow it. Otherwise
 * they emit their content, and several of them build layout nodes by hand: create or reuse a node,
 * set its measure policy, locals, key hash and modifier, emit the children, then close it. The
 * Modifier kinds remember an interaction source inside two nested groups and wrap p1 in a
 * clickable whose action object carries the captures. Each group or node opened in a pass must be
 * closed in the same pass, and remembered slots must be read in the same order on every pass, or
 * the slot table falls out of step.
 */
package app.compose.content

import android.content.Context
import foundation.ClickableKt
import layout.PaddingKt
import layout.SizeKt
import runtime.SnapshotStateKt
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.actions.ClickActions
import buttons.ActionButtons
import collections.CollectionUtils
import com.google.firebase.auth.FirebaseUser
import common.Buttons
import resources.ColorLoader as ColorResources
import app.ui.components2.UiHelpers
import components.Composables
import o1.c_2 as ComposableLambdaImpl
import app.screen.dimen.ScreenScale as Dimens
import kotlinx.coroutines.CoroutineScope
import font.FontWeight
import helpers.InteractionOutlines
import common.SessionWidgets as HintTexts
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.coroutines.EmptyCoroutineContext
import app.callbacks.PostListRenderer
import app.overlay.ComposeUtils as LandingComposables
import layout.Arrangement
import layout.BoxKt
import layout.ColumnKt
import layout.ColumnScopeInstance
import layout.SpacerKt
import logging.DebugLogger as DebugLog
import material.TextKt
import material.Typography
import material.TypographyKt
import node.NodeSetters as ComposeUiNodeCompanion
import org.syretec.galvebex.features.community.CommunityViewModel
import org.syretec.galvebex.features.community.data.Post
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel
import org.syretec.galvebex.features.selectAppsPage.data.DisplayAppsItemModel
import outlines.ComposeOutlines as ComposerOutlines
import premium.PremiumComposables
import app.resources.ColorResources as Colors
import app.resources.DrawableResources as Drawables
import app.resources.StringResources as Strings
import com.airbnb.mvrx.Async
import app.compose.runtime.ComposableFunctions
import androidx.compose.runtime.Composer
import app.compose.runtime.ComposerConstants
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.schedule2.ScheduleNavigationAction
import app.registrar.AppUiHelpers
import app.schedule3.ScheduleNavigationAction as SessionActions
import spacing.Spacing as SpacingOutlines
import text.TextStyle
import app.theme.AppTypography as AppFonts
import androidx.compose.ui.Alignment
import ui.ComposedModifiers as ComposedModifierKt
import androidx.compose.ui.Modifier
import app.compose.ui.ModifierCompanion
import units.TextUnits as AppHelpers

/**
 * The kinds of [ComposeLambda] but 8: 2 is the schedule page's header (AppDetoxUi), 4 the schedule form's
 * apps row (ScheduleLazyColumn's ScheduleRowContent). Cases 3, 11 and 12 build and return a Modifier instead of Unit,
 * with p1 the modifier being extended. Kinds 0, 6 and the default (library copies) stand in
 * ComposeLambdaLibraryCopies.
 */
class ComposeLambdaAppKinds(
    caseIndex: Int,
    firstCapture: Any?,
    secondCapture: Any?
) : ComposeLambda(caseIndex, firstCapture, secondCapture) {

    /**
     * p2 is always cast to Composer. p1 is the receiver value for kinds 3, 5, 11 and 12 and is
     * ignored elsewhere. p3 is cast to Number only by kinds that read change flags. A caseIndex
     * not listed here goes to the superclass. Any capture or parameter of the wrong type throws
     * ClassCastException at its cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (caseIndex) {
            1 -> {
                val composer = p2 as Composer
                // The flags are masked with 0x11, so bit 0 counts as well. For 16 the mask gives
                // 16 and the pass may skip. For 17 it gives 17, so the body runs even when the
                // composer is skipping.
                val changedFlags = (p3 as Number).toInt()
                // Skips only when the masked flags equal 16 and the composer reports it may skip.
                // In every other case the body runs.
                if ((changedFlags and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Passes the first capture on as a MutableState<Int>, and the second capture's
                    // current value as an Int, with flags 6. A null or non-Number value in that
                    // state throws at the conversion, before the call.
                    android.support.v4.media.session.a.x(
                        firstCapture as MutableState<Int>,
                        ((secondCapture as State<*>).value as Number).toInt(),
                        composer, 6
                    )
                }
                return Unit
            }

            // Builds two stacked boxes with horizontal padding. The first holds the title and info
            // strings, and the second holds the create-schedule button that navigates through both
            // view models.
            2 -> {
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                if ((changedFlags and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val horizontalPadding = Dimens.scaledDp(16)
                    val baseModifier = ModifierCompanion.INSTANCE
                    // Only horizontal padding is given here. The vertical argument stays 0.
                    val headerModifier = PaddingKt.padding(baseModifier, horizontalPadding, 0.0f, 2)
                    val topStart = Alignment.TopStart
                    // TopStart alignment. The same policy call is repeated for the button box
                    // further down.
                    val headerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false)
                    val composerImpl = composer as Composer
                    val headerHashCode = composerImpl.compositeKeyHashCode
                    // Folds the 64-bit key hash into an Int by xoring the high half into the low
                    // half. For 0x0000000100000002 the shift gives 1, the xor gives
                    // 0x0000000100000003, and toInt keeps 3.
                    val headerKeyHash = (headerHashCode xor (headerHashCode ushr 32)).toInt()
                    // The locals are captured here and written onto the node, so the node resolves
                    // composition locals as they stand at this position.
                    val headerLocals = composerImpl.currentCompositionLocalMap
                    // Composed modifiers are resolved against this composer before the result is
                    // set on the node.
                    val headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier)
                    // The same factory serves both boxes in this kind.
                    val nodeFactory = ComposeUiNodeCompanion.Constructor
                    // Emits a layout node and applies its measure policy, locals, key hash and modifier
                    composerImpl.startReusableNode()
                    // True on the first composition of this position, so a new node is created. On
                    // later passes useNode picks up the node already in the slot table.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    // Every node built in this file receives its setters in the same order:
                    // measure policy, locals, key hash, then modifier.
                    val setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy
                    ComposableFunctions.set(composer, headerPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNodeCompanion.SetResolvedCompositionLocals
                    ComposableFunctions.set(composer, headerLocals, setLocals)
                    val setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash
                    // The key hash is written only on insert or when the stored value differs,
                    // which avoids redundant updates to the node.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != headerKeyHash) {
                        ComposerOutlines.updateAndApply(headerKeyHash, composerImpl, headerKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNodeCompanion.SetModifier
                    ComposableFunctions.set(composer, headerMaterialized, setModifier)
                    // Called while the header box is still open, so whatever it emits becomes a
                    // child of that box.
                    android.support.v4.media.session.a.u(
                        UiHelpers.stringResource(composer, Strings.schedule),
                        UiHelpers.stringResource(composer, Strings.schedule_info),
                        composer, 0
                    )
                    // Nothing else closes the header box before the button box starts. This call
                    // is therefore paired with the header's startReusableNode, and it takes 16
                    // where the button's matching call takes 24.
                    SpacingOutlines.endNodeWithSpacer(composerImpl, true, 16, baseModifier, composer)
                    val buttonModifier = PaddingKt.padding(baseModifier, Dimens.scaledDp(16), 0.0f, 2)
                    // Both view models are needed only to build the click callback below.
                    val scheduleViewModel = firstCapture as SchedulePageViewModel
                    val landingViewModel = secondCapture as LandingPageViewModel
                    val buttonPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false)
                    val buttonHashCode = composerImpl.compositeKeyHashCode
                    val buttonKeyHash = (buttonHashCode xor (buttonHashCode ushr 32)).toInt()
                    val buttonLocals = composerImpl.currentCompositionLocalMap
                    val buttonMaterialized = ComposedModifierKt.materializeModifier(composer, buttonModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposableFunctions.set(composer, buttonPolicy, setMeasurePolicy)
                    ComposableFunctions.set(composer, buttonLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != buttonKeyHash) {
                        ComposerOutlines.updateAndApply(buttonKeyHash, composerImpl, buttonKeyHash, setKeyHash)
                    }
                    ComposableFunctions.set(composer, buttonMaterialized, setModifier)
                    val buttonText = UiHelpers.stringResource(composer, Strings.create_schedule)
                    // A drawable resource id for the small add icon. The button's parameter type
                    // allows null.
                    val buttonIcon: Int? = Drawables.add_button_small
                    // The group key must stay the same across passes, and this group must be
                    // closed by the matching end(false) before the button is emitted.
                    composerImpl.startReplaceGroup(-512897726)
                    // The non-short-circuit `or` runs both changedInstance calls on every pass, so
                    // both comparisons are always recorded in the same order. With `||`, a change
                    // to the first view model would skip the second check.
                    val changed = composerImpl.changedInstance(scheduleViewModel) or composerImpl.changedInstance(landingViewModel)
                    var remembered = composerImpl.rememberedValue()
                    // The click callback is rebuilt only when either view model instance changes.
                    // Otherwise the button receives the same remembered lambda.
                    if (changed || remembered === ComposerConstants.Empty) {
                        // The resulting object is later cast to Function0<Unit>, so whatever is
                        // stored here must be callable with no arguments.
                        remembered = ScheduleNavigationAction(scheduleViewModel, landingViewModel, 0)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    composerImpl.endReplaceGroup()
                    // Receives the remembered callback, so the button gets the same instance until
                    // either view model changes.
                    ActionButtons.SmallActionButton(buttonText, buttonIcon, onClick, composer, 0, 0)
                    // Closes the button box in the same way the header box was closed, here with
                    // 24.
                    SpacingOutlines.endNodeWithSpacer(composerImpl, true, 24, baseModifier, composer)
                }
                return Unit
            }

            // Extends the modifier passed in p1. This kind ignores p3 and has no skip check, so it
            // runs on every call.
            3 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val composerImpl = composer as Composer
                // Opens two groups and returns the slot value. The two end(false) calls below
                // close them in order.
                val remembered = ComposerOutlines.startGroupsAndGetRemembered(composerImpl, -1466160160, -1959908694)
                // The interaction source is created and remembered on first use, and then reused
                // so clickable keeps the same source.
                val interactionSource = (if (remembered === ComposerConstants.Empty) InteractionOutlines.createAndRemember(composerImpl) else remembered) as MutableInteractionSource
                composerImpl.endReplaceGroup()
                val onValue = firstCapture as Function1<*, *>
                val value = secondCapture as String
                // A new ClickActions with selector 3 is built on every call, carrying the function
                // and the string. Only the interaction source is remembered. The indication
                // argument is null.
                val clickableModifier = ClickableKt.clickable(modifier, interactionSource, null, false, null, ClickActions(3, onValue, value), 28)
                composerImpl.endReplaceGroup()
                // Returns a new modifier chain. The p1 modifier is left as it was, so the caller
                // must use the returned value.
                return clickableModifier
            }

            // Renders the selected-apps section from a list held in state, with a callback that
            // goes through the view model, followed by spacing and an edit hint.
            4 -> {
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                val scheduleViewModel = firstCapture as SchedulePageViewModel
                // The state's value is read inside the body, so the list contents are looked up on
                // each pass that is not skipped.
                val itemsState = secondCapture as State<*>
                if ((changedFlags and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    CollectionUtils.toMutableList(itemsState.value as List<*> as Collection<*>).toString()
                    val logArgs = arrayOfNulls<Any>(0)
                    DebugLog.log(logArgs)
                    // The value must be a List, or the cast throws. An empty list is passed on as
                    // it is.
                    val items = itemsState.value as List<*>
                    val composerImpl = composer as Composer
                    // This group holds only the callback slot and is closed before the section is
                    // emitted.
                    composerImpl.startReplaceGroup(-465095974)
                    val changed = composerImpl.changedInstance(scheduleViewModel)
                    var remembered = composerImpl.rememberedValue()
                    // The callback is rebuilt only when the view model instance changes.
                    if (changed || remembered === ComposerConstants.Empty) {
                        // Built from the view model alone. Changes to the list do not rebuild the
                        // callback.
                        remembered = SessionActions(scheduleViewModel, 2)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    composerImpl.endReplaceGroup()
                    // The cast to List<String> is unchecked at runtime. A non-String element fails
                    // only where it is later read as a String.
                    AppUiHelpers.SelectedAppsSection(items as List<String>, onClick, composerImpl, 0)
                    val baseModifier = ModifierCompanion.INSTANCE
                    // Four units of space separate the section from the hint below it.
                    SpacingOutlines.addSpacer(4, baseModifier, composerImpl)
                    HintTexts.HintText(UiHelpers.stringResource(composerImpl, Strings.you_can_edit_this_list), composerImpl, 0)
                    // A scaled 16 dp gap closes this block after the hint.
                    SpacerKt.Spacer(composerImpl, SizeKt.height(baseModifier, Dimens.scaledDp(16)))
                }
                return Unit
            }

            5 -> {
                // p1 must be a non-null Boolean. A null here throws at the cast.
                val visible = p1 as Boolean
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                // The Boolean's change state is filled in only when bits 1-2 are still 0: 4 if it
                // changed, 2 if not. With flags 16 and an unchanged value, 16 or 2 = 18, and 18
                // and 0x13 = 18, so the body is skipped. With a changed value, 16 or 4 = 20, which
                // masks to 16, so the body runs.
                if ((((if ((changedFlags and 6) == 0) changedFlags or (if ((composer as Composer).changed(visible)) 4 else 2) else changedFlags) and 0x13)
                        == 18) && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else if (visible) {
                    // Emitted only on the visible branch. When visible is false, the pass emits no
                    // overlay at all.
                    LandingComposables.LandingPageOverlay(
                        secondCapture as LandingPageViewModel,
                        composer, LandingPageViewModel.stable
                    )
                }
                return Unit
            }

            // Builds a full-width column with a colored title, the premium feature list and the
            // caller's content, in that order.
            7 -> {
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                if ((changedFlags and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val baseModifier = ModifierCompanion.INSTANCE
                    val columnModifier = SizeKt.fillMaxWidth(baseModifier, 1.0f)
                    val title = firstCapture as String
                    // The caller's content lambda. It is invoked inside the column, after the
                    // fixed rows.
                    val content = secondCapture as ComposableLambdaImpl
                    // Children are stacked from the top and aligned to the start edge.
                    val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val composerImpl = composer as Composer
                    val hashCode = composerImpl.compositeKeyHashCode
                    val keyHash = (hashCode xor (hashCode ushr 32)).toInt()
                    val locals = composerImpl.currentCompositionLocalMap
                    val materialized = ComposedModifierKt.materializeModifier(composer, columnModifier)
                    val nodeFactory = ComposeUiNodeCompanion.Constructor
                    // Emits the column node. It stays open through the title, the feature list and
                    // the content, and is closed by end(true).
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposableFunctions.set(composer, columnPolicy, ComposeUiNodeCompanion.SetMeasurePolicy)
                    ComposableFunctions.set(composer, locals, ComposeUiNodeCompanion.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposerOutlines.updateAndApply(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposableFunctions.set(composer, materialized, ComposeUiNodeCompanion.SetModifier)
                    val typographyLocal = TypographyKt.LocalTypography
                    // The base style comes from the LocalTypography value in effect at this
                    // position.
                    val baseStyle = ((composer as Composer).consume(typographyLocal) as Typography).e
                    // 4294967296L is TextUnitType.Sp
                    val fontSize = AppHelpers.pack(Dimens.scaledSp(15), 4294967296L)
                    val fontWeight = FontWeight.u
                    // Here the title color is set inside the copied style. The days title further
                    // down passes its color as a Text argument instead.
                    TextKt.Text(
                        title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        TextStyle.copy(
                            baseStyle, ColorResources.colorResource(composer, Colors.enjoy_premium_feature_title), fontSize, fontWeight, null, null, 0L,
                            null, 1, 0L, null, null, 16744440
                        ), composer, 0, 0, 65534
                    )
                    // A scaled 8 dp gap sits above the feature list and a 4 dp gap below it.
                    SpacerKt.Spacer(composer, SizeKt.height(baseModifier, Dimens.scaledDp(8)))
                    PremiumComposables.PremiumFeatureList(composer, 0)
                    SpacerKt.Spacer(composer, SizeKt.height(baseModifier, Dimens.scaledDp(4)))
                    val contentFlags: Int = 6
                    // The caller's content runs inside the column with ColumnScopeInstance as its
                    // receiver and flags 6.
                    content.invoke(ColumnScopeInstance.INSTANCE, composer, contentFlags)
                    // Closes the column node opened above. end(true) marks the end of a node
                    // group.
                    composerImpl.endNode()
                }
                return Unit
            }

            // Wraps a single post item in a full-width box padded horizontally.
            9 -> {
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                if ((changedFlags and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // 34 horizontal padding and 0 vertical padding around a full-width box.
                    val boxModifier = PaddingKt.padding(
                        SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f),
                        Dimens.scaledDp(34), Dimens.scaledDp(0)
                    )
                    val communityViewModel = firstCapture as CommunityViewModel
                    // The value of this state is read only in the post call, after the box node is
                    // open.
                    val postState: State<*> = secondCapture as MutableState<*>
                    // The same TopStart box policy that the schedule header uses.
                    val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val composerImpl = composer as Composer
                    val hashCode = composerImpl.compositeKeyHashCode
                    val keyHash = (hashCode xor (hashCode ushr 32)).toInt()
                    val locals = composerImpl.currentCompositionLocalMap
                    val materialized = ComposedModifierKt.materializeModifier(composer, boxModifier)
                    val nodeFactory = ComposeUiNodeCompanion.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposableFunctions.set(composer, boxPolicy, ComposeUiNodeCompanion.SetMeasurePolicy)
                    ComposableFunctions.set(composer, locals, ComposeUiNodeCompanion.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposerOutlines.updateAndApply(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposableFunctions.set(composer, materialized, ComposeUiNodeCompanion.SetModifier)
                    // The state must hold a Async whose data is a non-null Post. A null
                    // value, or any other type, makes the cast throw.
                    Composables.PostItem((postState.value as Async<*>).invoke() as Post, communityViewModel, false, composer, 384, 0)
                    // Closes the box node opened above.
                    composerImpl.endNode()
                }
                return Unit
            }

            // Builds a full-width column with a localized title and a horizontal lazy row built
            // from the two captured lists.
            10 -> {
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                if ((changedFlags and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val baseModifier = ModifierCompanion.INSTANCE
                    val columnModifier = SizeKt.fillMaxWidth(baseModifier, 1.0f)
                    // The cast requires an ArrayList, not just any List. The second capture only
                    // has to be a List.
                    val selectedDays = firstCapture as ArrayList<*>
                    val days = secondCapture as List<*>
                    val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val composerImpl = composer as Composer
                    val hashCode = composerImpl.compositeKeyHashCode
                    val keyHash = (hashCode xor (hashCode ushr 32)).toInt()
                    val locals = composerImpl.currentCompositionLocalMap
                    val materialized = ComposedModifierKt.materializeModifier(composer, columnModifier)
                    val nodeFactory = ComposeUiNodeCompanion.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposableFunctions.set(composer, columnPolicy, ComposeUiNodeCompanion.SetMeasurePolicy)
                    ComposableFunctions.set(composer, locals, ComposeUiNodeCompanion.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposerOutlines.updateAndApply(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposableFunctions.set(composer, materialized, ComposeUiNodeCompanion.SetModifier)
                    val title = UiHelpers.stringResource(composer, Strings.days_of_week_active)
                    // The title color comes from the session icon color resource and is passed to
                    // Text directly.
                    val titleColor = ColorResources.colorResource(composer, Colors.session_icon_color)
                    val typographyLocal = TypographyKt.LocalTypography
                    val baseStyle = ((composer as Composer).consume(typographyLocal) as Typography).e
                    val fontFamily = AppFonts.latoFamily
                    val fontWeight = FontWeight.u
                    // The size is 14 scaled sp in the Lato family, with the same weight value the
                    // premium title uses.
                    TextKt.Text(
                        title, null, titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        TextStyle.copy(
                            baseStyle, 0L, AppHelpers.pack(Dimens.scaledSp(14), 4294967296L), fontWeight, null, fontFamily, 0L, null, 1, 0L, null,
                            null, 16744409
                        ), composer, 0, 0, 65530
                    )
                    // A scaled 12 dp gap separates the title from the row.
                    SpacerKt.Spacer(composer, SizeKt.height(baseModifier, Dimens.scaledDp(12)))
                    val rowModifier = SizeKt.fillMaxWidth(baseModifier, 1.0f)
                    val arrangement = Arrangement.e
                    // This group holds only the row content slot and is closed before LazyRow is
                    // emitted.
                    composerImpl.startReplaceGroup(-896551401)
                    // Both lists are compared by reference. Adding to the same ArrayList in place
                    // does not rebuild the row content.
                    val changed = composerImpl.changedInstance(selectedDays) or composerImpl.changedInstance(days)
                    var remembered = composerImpl.rememberedValue()
                    if (changed || remembered === ComposerConstants.Empty) {
                        // The stored object is cast to Function1 below and used as the row's
                        // content builder, so it must take one argument.
                        remembered = PostListRenderer(selectedDays, days, 2)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val rowContent = remembered as Function1<*, *>
                    composerImpl.endReplaceGroup()
                    // The row content is the remembered lambda, so LazyRow receives the same
                    // function until either list instance changes.
                    Composables.LazyRow(rowModifier, null, null, arrangement, null, null, false, null, rowContent, composer, 24582, 494)
                    // Closes the column node that holds the title and the row.
                    composerImpl.endNode()
                }
                return Unit
            }

            // Builds a clickable modifier on p1, like kind 3, but carries a state and an untyped
            // second value.
            11 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val composerImpl = composer as Composer
                // Uses the same pair of group keys as kinds 3 and 12.
                val remembered = ComposerOutlines.startGroupsAndGetRemembered(composerImpl, -1466160160, -1959908694)
                val interactionSource = (if (remembered === ComposerConstants.Empty) InteractionOutlines.createAndRemember(composerImpl) else remembered) as MutableInteractionSource
                // Closes the inner of the two groups. The second end(false) below closes the outer
                // one.
                composerImpl.endReplaceGroup()
                // Must be a MutableState. Its value type is not checked here.
                val state = firstCapture as MutableState<*>
                // The click action receives the state together with the second captured value,
                // whatever its type.
                val clickableModifier = ClickableKt.clickable(modifier, interactionSource, null, false, null, ClickActions(6, state, secondCapture), 28)
                composerImpl.endReplaceGroup()
                // Returns the extended chain. The p1 modifier is left unchanged.
                return clickableModifier
            }

            // Builds a clickable modifier for one app row, carrying the Context and that row's
            // item.
            12 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val composerImpl = composer as Composer
                val remembered = ComposerOutlines.startGroupsAndGetRemembered(composerImpl, -1466160160, -1959908694)
                val interactionSource = (if (remembered === ComposerConstants.Empty) InteractionOutlines.createAndRemember(composerImpl) else remembered) as MutableInteractionSource
                composerImpl.endReplaceGroup()
                // Any Context subtype passes this cast. A null throws.
                val context = firstCapture as Context
                val appItem = secondCapture as DisplayAppsItemModel
                // The click action receives the context and the app item captured for this row.
                val clickableModifier = ClickableKt.clickable(modifier, interactionSource, null, false, null, ClickActions(7, context, appItem), 28)
                composerImpl.endReplaceGroup()
                // The caller must use this returned modifier, because p1 is not changed.
                return clickableModifier
            }

            else -> return super.invoke(p1, p2, p3)
        }
    }
}
