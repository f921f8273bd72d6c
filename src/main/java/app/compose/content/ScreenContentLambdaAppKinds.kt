package app.compose.content

import brush.PaddingHelpers
import app.ui.composables.ActionDispatcher
import app.ui.composables.ToggleClickAction
import app.collections.StringUtils
import app.context.AppContextHolder
import app.screen.dimen.ScreenScale as Dimensions
import app.theme.ColorPalette
import graphics.ColorValue
import inputs.EmailInputs
import app.ui.LandingPageUiCalls as LandingPageUiKt
import layout.Arrangement
import layout.BoxLayout
import androidx.compose.foundation.layout.PaddingValues
import app.layout.RowLayoutScope
import layout.RowPolicies
import layout.SpacerLayout
import lists.ListLayouts as LazyColumns
import app.animation.ComposeActionFunction as LazyContentLambda
import org.syretec.galvebex.features.community.CommunityViewModel
import org.syretec.galvebex.features.settingsPage.SettingsPageViewModel
import material.IconKit as IconComposable
import app.navigation.Destination
import androidx.compose.foundation.lazy.LazyItemScope
import app.nav.TextComposable
import app.registrar.AppUiHelpers
import app.schedule3.ScheduleNavigationAction
import app.theme.AppTypography as AppTheme
import font.FontWeight
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel
import text.TextStyle
import node.NodeSetters as ComposeNodeFactories
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.landingPage.data.BottomNavItemDataModel
import org.syretec.galvebex.features.signInSignUp.SignInSignUpViewModel
import org.syretec.galvebex.R
import app.analytics.AppHelpers
import app.data.DataConverter
import popup.AppOpenPopupIdentifier
import popup.PopupDecider
import popup.ShareTypes
import app.ui.components2.IconProvider
import res.StringResourceReader as StringLookup
import app.ui.components2.UiHelpers
import androidx.compose.runtime.Composer
import app.compose.runtime.ComposerConstants
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import runtime.StringResources
import runtime.Updater
import shapes.RoundedShapes
import spacing.Spacing
import t8.b_2 as UiState
import app.compose.util2.InteractionSourceFactory
import app.compose.ui.Alignments
import app.compose.ui.ModifierCompanion
import ui.ModifierRoot

/**
 * ScreenContentLambda's kinds 9 (the create-schedule form's "set a specific time" item: its from and
 * to times, ScheduleLazyColumn's item ScheduleStatesContent), 10 (the landing bottom bar row), 11 (the landing's app-open popup by
 * its identifier, while the popup flag holds; LandingScreenLambda cross-fades it), 13 (the colour-group picker row), 15
 * (the settings list), 16 (the post detail page's post and comments) and 19 (the recover-password
 * body). The kinds that still wait on names stand in ScreenContentLambdaWaitingKinds (left-out.txt);
 * kinds 6, 7 and 12 stand in ScreenContentLambda.
 */
open class ScreenContentLambdaAppKinds(captured1: Any?, captured2: Any?, captured3: Any?, kind: Int) :
    ScreenContentLambda(captured1, captured2, captured3, kind) {

    private fun recoveryLinkContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val paddingValues = p1 as PaddingValues
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // If bits 1 and 2 of changed are both zero, the padding's status is unknown, so the
        // composer is asked: 4 means it changed and 2 means it is the same. The body is skipped
        // only when the result masked by 0x13 is 18. For example, 16 or 2 = 18 skips, while 16 or
        // 4 = 20 masks to 16 and renders.
        if (((if ((changed and 6) == 0) changed or (if ((composer as Composer).changed(paddingValues)) 4 else 2) else changed) and 0x13) == 18
            && (composer as Composer).skipping
        ) {
            (composer as Composer).skipToGroupEnd()
        } else {
            val modifier = androidx.compose.foundation.layout.a.k(
                androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.c_2.c, paddingValues),
                Dimensions.dp(20), 0.0f, 2
            )
            // Children are stacked from the top and aligned to the start edge.
            val arrangement = Arrangement.top
            val emailState = captured1 as MutableState<*>
            val viewModel = captured2 as SignInSignUpViewModel
            val loadingState = captured3 as MutableState<*>
            val measurePolicy = RowLayoutScope.columnMeasurePolicy(arrangement, Alignments.start, composer, 6)
            val composerImpl = composer as Composer
            val hashSource = composerImpl.compositeKeyHashCode
            // Folds the upper 32 bits of the compound key hash into the lower 32 so it fits an
            // Int. For example, 0x0000000100000002 xor 0x1 gives 3.
            val keyHash = (hashSource xor (hashSource ushr 32)).toInt()
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = ModifierCompanion.materialize(composer, modifier)
            val create = ComposeNodeFactories.create
            // This opens the column node. It must be closed by the end(true) at the bottom of this
            // method, after all children are emitted.
            composerImpl.startReusableNode()
            // A node is created only while the composer is inserting. Otherwise the existing node
            // at this slot is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(create)
            } else {
                composerImpl.useNode()
            }
            Updater.set(composer, measurePolicy, ComposeNodeFactories.setMeasurePolicy)
            Updater.set(composer, localMap, ComposeNodeFactories.setCompositionLocals)
            val setKeyHash = ComposeNodeFactories.setCompositeKeyHash
            // The key hash is written only on first insertion or when the stored value differs
            // from the current one, so an unchanged node is not rewritten on each recomposition.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                StringUtils.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            val setModifier = ComposeNodeFactories.setModifier
            val modifierRoot = ModifierRoot.instance
            SpacerLayout.spacer(composer, StringResources.applyModifier(composer, materialized, setModifier, 70, modifierRoot))
            val enterEmailId = R.string.enter_email_id
            // The hint text is read from the application resources directly, not through a
            // composable resource lookup.
            val string = AppContextHolder.context().resources.getString(enterEmailId)
            EmailInputs.EmailInput(emailState, string, composer, 6)
            Spacing.verticalSpacer(29, modifierRoot, composer)
            val buttonText = StringLookup.stringResource(composer, R.string.send_recovery_link)
            // The click callback is kept in the slot table inside its own replace group. It is
            // rebuilt only when viewModel or loadingState change, or when the slot still holds
            // Empty. emailState is captured but does not take part in that check.
            composerImpl.startReplaceGroup(83112228)
            val invalid = composerImpl.changedInstance(viewModel) or composerImpl.changed(loadingState)
            var onClick = composerImpl.rememberedValue()
            if (invalid || onClick === ComposerConstants.Empty) {
                onClick = ActionDispatcher(emailState, viewModel, loadingState, 22)
                composerImpl.updateRememberedValue(onClick)
            }
            val onClickFunction = onClick as Function0<*>
            // Closes the replace group opened for the remembered callback. It must come before the
            // button is emitted.
            composerImpl.endReplaceGroup()
            LandingPageUiKt.PrimaryButton(buttonText, true, 0, null, 0.0f, onClickFunction, composer, 48, 28)
            // Closes the column node opened by startReusableNode above.
            composerImpl.endNode()
        }
        return Unit
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val kind = this.kind
        val empty = ComposerConstants.Empty
        val modifierRoot = ModifierRoot.instance
        return when (kind) {
            10 -> {
                p1 as androidx.compose.foundation.layout.b_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val horizontal = Alignments.centerHorizontally
                    val columnModifier = androidx.compose.foundation.layout.c_2.c(modifierRoot, 1.0f)
                    val itemsState = captured1 as UiState
                    val destination = captured2 as Destination
                    val viewModel = captured3 as LandingPageViewModel
                    // A column holds a single row. Both nodes reuse the same create,
                    // measure-policy, locals, key-hash and modifier setters, applied in the same
                    // order.
                    val columnPolicy = RowLayoutScope.columnMeasurePolicy(Arrangement.top, horizontal, composer, 48)
                    val composerImpl = composer as Composer
                    val hashSource = composerImpl.compositeKeyHashCode
                    val keyHash = (hashSource xor (hashSource ushr 32)).toInt()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = ModifierCompanion.materialize(composer, columnModifier)
                    val create = ComposeNodeFactories.create
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(create)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy
                    Updater.set(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeNodeFactories.setCompositionLocals
                    Updater.set(composer, localMap, setLocals)
                    val setKeyHash = ComposeNodeFactories.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        StringUtils.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    val setModifier = ComposeNodeFactories.setModifier
                    Updater.set(composer, materialized, setModifier)
                    val rowModifier = androidx.compose.foundation.layout.c_2.c(modifierRoot, 1.0f)
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.center, Alignments.top, composer, 6)
                    val rowHashSource = composerImpl.compositeKeyHashCode
                    // The row computes its key hash separately, because compositeKeyHashCode changes
                    // once the column node has been entered.
                    val rowKeyHash = (rowHashSource xor (rowHashSource ushr 32)).toInt()
                    val rowLocalMap = composerImpl.currentCompositionLocalMap
                    val rowMaterialized = ModifierCompanion.materialize(composer, rowModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(create)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater.set(composer, rowPolicy, setMeasurePolicy)
                    Updater.set(composer, rowLocalMap, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        StringUtils.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    Updater.set(composer, rowMaterialized, setModifier)
                    // A null data list emits an empty row. A null item, or one that is not
                    // visible, is skipped but still gets its own group for each pass of the loop.
                    val items = itemsState() as List<*>?
                    composerImpl.startReplaceGroup(-1032435571)
                    if (items != null) {
                        @Suppress("UNCHECKED_CAST")
                        for (item in items as List<BottomNavItemDataModel?>) {
                            composerImpl.startReplaceGroup(-1032434659)
                            if (item != null && item.isVisible) {
                                LandingPageUiKt.BottomNavItem(item, destination, viewModel, composer, 6)
                            }
                            composerImpl.endReplaceGroup()
                        }
                    }
                    // The ends close, in order: the list group, the row node and the column node.
                    // This mirrors the starts above in reverse.
                    composerImpl.endReplaceGroup()
                    composerImpl.endNode()
                    composerImpl.endNode()
                }
                Unit
            }


            11 -> {
                val visible = p1 as Boolean
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val viewModel = captured1 as LandingPageViewModel
                // When visible is false nothing is emitted, as long as the skip check did not
                // already apply.
                if (((if ((changed and 6) == 0) changed or (if ((composer as Composer).changed(visible)) 4 else 2) else changed) and 0x13) == 18
                    && (composer as Composer).skipping
                ) {
                    (composer as Composer).skipToGroupEnd()
                } else if (visible) {
                    // Each popup identifier gets its own replace group. Any identifier not listed
                    // falls to an empty group, so nothing is shown for it.
                    val popup = (captured2 as State<*>).value as AppOpenPopupIdentifier
                    when (popup) {
                        AppOpenPopupIdentifier.SHARE_FOCUS_SESSION -> {
                            val composerImpl = composer as Composer
                            composerImpl.startReplaceGroup(1960007580)
                            PopupDecider.ShareFocusSessionPopup(viewModel, ShareTypes.focusSession, composerImpl, LandingPageViewModel.stable)
                            composerImpl.endReplaceGroup()
                        }

                        AppOpenPopupIdentifier.INSTA_STORY_SHARE_REWARD -> {
                            val composerImpl = composer as Composer
                            composerImpl.startReplaceGroup(1960237817)
                            DataConverter.InstaStoryRewardPopup(viewModel, composerImpl, LandingPageViewModel.stable)
                            composerImpl.endReplaceGroup()
                        }

                        AppOpenPopupIdentifier.SHARE_SCREEN_TIME -> {
                            val composerImpl = composer as Composer
                            composerImpl.startReplaceGroup(1960402582)
                            android.support.v4.media.session.a.v(viewModel, composerImpl, LandingPageViewModel.stable)
                            composerImpl.endReplaceGroup()
                        }

                        AppOpenPopupIdentifier.INVITE -> {
                            val composerImpl = composer as Composer
                            composerImpl.startReplaceGroup(1960559380)
                            AppHelpers.ReferralPopup(
                                (captured3 as State<*>).value as Boolean,
                                viewModel,
                                composerImpl,
                                LandingPageViewModel.stable shl 3
                            )
                            composerImpl.endReplaceGroup()
                        }

                        AppOpenPopupIdentifier.RATING_CUSTOM -> {
                            val composerImpl = composer as Composer
                            composerImpl.startReplaceGroup(1960724455)
                            AppHelpers.RatingPopup(viewModel, composerImpl, LandingPageViewModel.stable)
                            composerImpl.endReplaceGroup()
                        }

                        AppOpenPopupIdentifier.COLLECT_COIN -> {
                            val composerImpl = composer as Composer
                            composerImpl.startReplaceGroup(1960870620)
                            LandingPageUiKt.CollectCoinPopup(viewModel, composerImpl, LandingPageViewModel.stable)
                            composerImpl.endReplaceGroup()
                        }

                        else -> {
                            val composerImpl = composer as Composer
                            composerImpl.startReplaceGroup(1961000324)
                            composerImpl.endReplaceGroup()
                        }
                    }
                }
                Unit
            }

            13 -> {
                p1 as androidx.compose.foundation.layout.b_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val vertical = Alignments.centerVertically
                    val colorGroups = captured1 as List<*>
                    val selectedIndexState: State<*> = captured2 as MutableState<*>
                    val expandedState = captured3 as MutableState<*>
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.start, vertical, composer, 48)
                    val composerImpl = composer as Composer
                    val hashSource = composerImpl.compositeKeyHashCode
                    val keyHash = (hashSource xor (hashSource ushr 32)).toInt()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = ModifierCompanion.materialize(composer, modifierRoot)
                    val create = ComposeNodeFactories.create
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(create)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater.set(composer, rowPolicy, ComposeNodeFactories.setMeasurePolicy)
                    Updater.set(composer, localMap, ComposeNodeFactories.setCompositionLocals)
                    val setKeyHash = ComposeNodeFactories.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        StringUtils.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    Updater.set(composer, materialized, ComposeNodeFactories.setModifier)
                    // The value of selectedIndexState picks one colour group. An index outside
                    // colorGroups throws. Every entry in the group must be a String, because each
                    // is parsed as a hex colour for the gradient.
                    val group = colorGroups[(selectedIndexState.value as Number).toInt()] as Iterable<*>
                    val colors = group.map { hex -> ColorValue(ColorPalette.parseHexColor(hex as String).value.toLong()) }
                    BoxLayout.box(
                        0, composer,
                        androidx.compose.foundation.layout.c_2.j(
                            androidx.compose.foundation.a.a(
                                modifierRoot,
                                PaddingHelpers.horizontalGradient(colors, 0.0f, 0.0f, 14),
                                RoundedShapes.rounded(Dimensions.dp(5)),
                                4
                            ),
                            Dimensions.dp(19)
                        )
                    )
                    SpacerLayout.spacer(composer, androidx.compose.foundation.layout.c_2.m(modifierRoot, Dimensions.dp(8)))
                    val arrow = IconProvider.painterResource(R.drawable.back_arrow_single, 0, composer)
                    val tint = UiHelpers.colorResource(composer, R.color.white)
                    IconComposable.icon(
                        arrow, null,
                        ModifierCompanion.clickable(
                            InteractionSourceFactory.rotate(
                                androidx.compose.foundation.layout.c_2.j(modifierRoot, Dimensions.dp(16)),
                                if (expandedState.value as Boolean) -90.0f else 90.0f
                            ),
                            ToggleClickAction(true, expandedState as MutableState<Any?>, 1)
                        ),
                        tint, composer, 48, 0
                    )
                    // Closes the row node opened above. The gradient box, spacer and icon are its
                    // children.
                    composerImpl.endNode()
                }
                Unit
            }


            15 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val viewModel = captured3 as SettingsPageViewModel
                val itemsState = captured2 as State<*>
                val items = captured1 as List<*>
                if (((if ((changed and 6) == 0) changed or (if ((composer as Composer).changed(paddingValues)) 4 else 2) else changed) and 0x13) == 18
                    && (composer as Composer).skipping
                ) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val listModifier = androidx.compose.foundation.layout.a.k(
                        androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.c_2.c(modifierRoot, 1.0f), paddingValues),
                        Dimensions.dp(22), 0.0f, 2
                    )
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(-1373603746)
                    // The list content lambda is rebuilt when the items list, the state holder or
                    // the viewModel changes, or when the slot holds Empty. Otherwise the same
                    // lambda instance is passed to the lazy column.
                    val invalid = composerImpl.changedInstance(items) or composerImpl.changed(itemsState) or composerImpl.changedInstance(viewModel)
                    var content = composerImpl.rememberedValue()
                    if (invalid || content === empty) {
                        content = LazyContentLambda(items, viewModel, itemsState, 17)
                        composerImpl.updateRememberedValue(content)
                    }
                    val contentFunction = content as Function1<*, *>
                    composerImpl.endReplaceGroup()
                    LazyColumns.verticalList(listModifier, null, null, null, null, null, false, null, contentFunction, composerImpl, 0, 510)
                }
                Unit
            }

            16 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val refreshState = captured3 as State<*>
                val viewModel = captured2 as CommunityViewModel
                val postsState = captured1 as MutableState<*>
                if (((if ((changed and 6) == 0) changed or (if ((composer as Composer).changed(paddingValues)) 4 else 2) else changed) and 0x13) == 18
                    && (composer as Composer).skipping
                ) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Only the scaffold's padding values are applied here, with no extra
                    // horizontal inset.
                    val listModifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.c_2.c, paddingValues)
                    val horizontal = Alignments.centerHorizontally
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(1879743198)
                    // The content lambda is rebuilt if any one of the posts state, the viewModel
                    // or the refresh state changes.
                    val invalid = composerImpl.changed(postsState) or composerImpl.changedInstance(viewModel) or composerImpl.changed(refreshState)
                    var content = composerImpl.rememberedValue()
                    if (invalid || content === empty) {
                        content = LazyContentLambda(viewModel, postsState, refreshState, 19)
                        composerImpl.updateRememberedValue(content)
                    }
                    val contentFunction = content as Function1<*, *>
                    composerImpl.endReplaceGroup()
                    LazyColumns.verticalList(listModifier, null, null, null, horizontal, null, false, null, contentFunction, composerImpl, 196608, 478)
                }
                Unit
            }

            19 -> recoveryLinkContent(p1, p2, p3)

            9 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // viewModel and scheduleViewModel both refer to captured3.
                val viewModel = captured3 as SchedulePageViewModel
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val text = StringLookup.stringResource(composer, R.string.set_a_specific_time)
                    val style = AppTheme.typography.bodyStyle
                    val fontSize = AppHelpers.textUnit(Dimensions.sp(14), 4294967296L)
                    val fontWeight = FontWeight.semiBold
                    TextComposable.text(
                        text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        TextStyle.copy(
                            style, UiHelpers.colorResource(composer, R.color.color_8E918F), fontSize, fontWeight,
                            null, null, 0L, null, 5, 0L, null, null, 16744440
                        ),
                        composer, 0, 0, 65534
                    )
                    Spacing.verticalSpacer(7, modifierRoot, composer)
                    val selectedState = captured1 as MutableState<*>
                    val timeState = captured2 as MutableState<*>
                    val scheduleViewModel = captured3 as SchedulePageViewModel
                    val composerImpl = composer as Composer
                    // Confirm and dismiss callbacks each sit in their own replace group. Both are
                    // rebuilt only when the viewModel instance changes or the slot holds Empty.
                    composerImpl.startReplaceGroup(-464969888)
                    val invalid = composerImpl.changedInstance(viewModel)
                    var onConfirm = composerImpl.rememberedValue()
                    if (invalid || onConfirm === empty) {
                        onConfirm = ScheduleNavigationAction(viewModel, 3)
                        composerImpl.updateRememberedValue(onConfirm)
                    }
                    val onConfirmFunction = onConfirm as Function0<*>
                    composerImpl.endReplaceGroup()
                    composerImpl.startReplaceGroup(-464957988)
                    val invalidDismiss = composerImpl.changedInstance(viewModel)
                    var onDismiss = composerImpl.rememberedValue()
                    if (invalidDismiss || onDismiss === empty) {
                        onDismiss = ScheduleNavigationAction(viewModel, 4)
                        composerImpl.updateRememberedValue(onDismiss)
                    }
                    val onDismissFunction = onDismiss as Function0<*>
                    composerImpl.endReplaceGroup()
                    AppUiHelpers.TimePickerRow(selectedState, timeState, scheduleViewModel, onConfirmFunction, onDismissFunction, composer, 54)
                }
                Unit
            }

            else -> super.invoke(p1, p2, p3)
        }
    }
}