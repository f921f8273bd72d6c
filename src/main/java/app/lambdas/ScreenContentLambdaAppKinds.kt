package app.lambdas

import app.actions.StrictModeOptionClick as ViewModelActionLambda
import androidx.compose.foundation.layout.Arrangement
import layouts.ColumnPolicies.create as columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import app.ui.composables.height
import layouts.RowPolicies.create as rowMeasurePolicy
import androidx.compose.foundation.layout.size
import app.ui.composables.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import nodes.NodeUpdater as Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.materialize
import node.NodeSetters as ComposeUiNode
import app.theme.AppTypography as AppFonts
import app.text.FontWeight as FontWeights
import layout.Spacers as LayoutCalls
import app.dialogs.LockType
import nodes.NodeUpdates
import options.OptionRows
import org.syretec.galvebex.R
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import res.ColorLookup as ResourceColors
import res.Painters as ResourcePainters
import common.TextResources as ResourceStrings
import app.screen.dimen.ScreenScale
import app.ui.composables.ActionCallback as StateActionLambda
import screens.StateModifierFactory
import app.ui.spacing.Gaps
import text.TextStyle as TextStyleCopies
import transforms.Transforms
import material.TextKt as TextCalls
import material.TypographyLocals
import units.TextUnits
import image.Images as ImageCalls

/**
 * Kind 1 of [ScreenContentLambda] (the lock-type options), which no file constructs yet. Kind 0
 * (the focus room create/join tabs) stands in ScreenContentLambdaRoomKinds, kind 3 (the invite page
 * by contacts permission) in ScreenContentLambdaInviteKinds, kind 4 (the community feed) in
 * ScreenContentLambdaCommunityKinds; kind 2 (a scaffold over PageContentLambda) and the onboarding
 * scaffold of every other kind stand in ScreenContentLambdaWaitingKinds: they wait on names no file
 * declares (OnBoardingComposables, StateContentLambda, ...).
 */
open class ScreenContentLambdaAppKinds protected constructor(
    kind: Int,
    first: Any?,
    second: Any?,
    third: Any?,
    fourth: Any?,
    fifth: Any?,
    sixth: Any?,
    seventh: Any?
) : ScreenContentLambda(kind, first, second, third, fourth, fifth, sixth, seventh) {

    /**
     * The caller picks kind. Kind 1 expects sixth to be a LandingPageViewModel and seventh a
     * String. Any kind other than 0 to 5 reaches the fallback branch, which expects second and
     * third to hold the onboarding view model and data model. A mismatch only fails at the cast
     * inside invoke.
     */
    constructor(
        first: MutableState<*>,
        second: Any?,
        third: Any?,
        fourth: MutableState<*>,
        fifth: MutableState<*>,
        sixth: Any?,
        seventh: Any?,
        kind: Int
    ) : this(kind, first, second, third, fourth, fifth, sixth, seventh)

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            1 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // No receiver is tracked here, so only the force and skip bits decide whether to
                // skip.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val centerHorizontally = Alignment.CenterHorizontally
                    val companion = Modifier
                    val columnModifier = companion.fillMaxWidth(1.0f)
                    // Slots for kind 1: first = expanded flag, second = selected lock type, third
                    // to fifth = the states the option actions write, sixth = view model, seventh
                    // = subtitle text.
                    val expanded = first as MutableState<*>
                    val selectedLock: State<*> = second as MutableState<*>
                    val firstLockState = third as MutableState<Boolean>
                    val secondLockState = fourth as MutableState<Boolean>
                    val thirdLockState = fifth as MutableState<String?>
                    val landingPageViewModel = sixth as LandingPageViewModel
                    val subtitle = seventh as String
                    val top = Arrangement.Top

                    // Outer column node
                    val columnPolicy = columnMeasurePolicy(top, centerHorizontally, composer, 48)
                    val keyHashCode = composer.compositeKeyHashCode
                    val keyHash = (keyHashCode xor (keyHashCode ushr 32)).toInt()
                    val localMap = composer.currentCompositionLocalMap
                    val columnMaterialized = composer.materialize(columnModifier)
                    val constructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(localMap, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeUpdates.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(columnMaterialized, setModifier)

                    // Header row node
                    val rowArrangement = Arrangement.SpaceBetween
                    val centerVertically = Alignment.CenterVertically
                    val rowModifier = companion.fillMaxWidth(1.0f)
                    val rowPolicy = rowMeasurePolicy(rowArrangement, centerVertically, composer, 54)
                    val rowKeyHashCode = composer.compositeKeyHashCode
                    val rowKeyHash = (rowKeyHashCode xor (rowKeyHashCode ushr 32)).toInt()
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowMaterialized = composer.materialize(rowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(rowLocalMap, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        NodeUpdates.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(rowMaterialized, setModifier)

                    // Title column node
                    val textColumnPolicy = columnMeasurePolicy(top, Alignment.Start, composer, 0)
                    val textKeyHashCode = composer.compositeKeyHashCode
                    val textKeyHash = (textKeyHashCode xor (textKeyHashCode ushr 32)).toInt()
                    val textLocalMap = composer.currentCompositionLocalMap
                    val textMaterialized = composer.materialize(companion)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(textColumnPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(textLocalMap, setLocals)
                    if (composer.inserting || composer.rememberedValue() != textKeyHash) {
                        NodeUpdates.updateCompositeKeyHash(textKeyHash, composer, textKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(textMaterialized, setModifier)
                    val title = ResourceStrings.string(composer, R.string.access_restricted_actions_with)
                    val typographyLocal = TypographyLocals.LocalTypography
                    val titleBase = composer.consume(typographyLocal).heading
                    val fontFamily = AppFonts.latoFamily
                    val titleSize = TextUnits.pack(ScreenScale.sp(16), 4294967296L)
                    val titleWeight = FontWeights.titleWeight
                    TextCalls.Text(
                        title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        TextStyleCopies.copy(
                            titleBase, ResourceColors.color(composer, R.color.white), titleSize, titleWeight, null,
                            fontFamily, 0L, null, 5, 0L, null, null, 16744408
                        ),
                        composer, 0, 0, 65534
                    )
                    // The group is opened whether or not the subtitle shows, so the slot layout
                    // after it stays stable when expanded flips.
                    composer.startReplaceGroup(180151773)
                    // The subtitle shows only while collapsed. The options below show only while
                    // expanded, so the two never appear together.
                    if (!(expanded.value as Boolean)) {
                        LayoutCalls.spacer(composer, companion.height(ScreenScale.dp(6)))
                        val subtitleBase = composer.consume(typographyLocal).heading
                        val subtitleSize = TextUnits.pack(ScreenScale.sp(16), 4294967296L)
                        val subtitleWeight = FontWeights.bodyWeight
                        TextCalls.Text(
                            subtitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            TextStyleCopies.copy(
                                subtitleBase, ResourceColors.color(composer, R.color.day_week_toggle_foreground_color),
                                subtitleSize, subtitleWeight, null, null, 0L, null, 5, 0L, null, null, 16744440
                            ),
                            composer, 0, 0, 65534
                        )
                    }
                    composer.endReplaceGroup()
                    // Closes the title column so the arrow image becomes its sibling inside the
                    // header row. The row's SpaceBetween then pushes the arrow to the far end.
                    composer.endNode()
                    // Arrow points down when expanded, up otherwise
                    ImageCalls.Image(
                        ResourcePainters.painter(R.drawable.back_arrow_single, 0, composer),
                        Transforms.rotate(
                            companion.size(ScreenScale.dp(26)),
                            (if (expanded.value as Boolean) 180.0f else 0.0f) + -90.0f
                        ).composed(factory = StateModifierFactory(expanded, 14)),
                        null, null, 0.0f, composer, 48, 120
                    )
                    // Closes the header row. The expanded options below belong to the outer
                    // column.
                    composer.endNode()
                    // Reading expanded.value here subscribes this scope, so toggling it recomposes
                    // the option list.
                    composer.startReplaceGroup(322664006)
                    if (expanded.value as Boolean) {
                        Gaps.gap(16, companion, composer)
                        val pinTitle = ResourceStrings.string(composer, R.string.pin)
                        val pinDescription = ResourceStrings.string(composer, R.string.pin_desc)
                        // Selection is by equality with LockType. At most one of the three rows is
                        // highlighted, and none is if the state holds another value.
                        val pinSelected = selectedLock.value == LockType.PIN
                        composer.startReplaceGroup(322671381)
                        // The pin and password actions capture the view model, so it is part of
                        // their invalidation. The sentence action captures selectedLock instead,
                        // and its check below compares that.
                        val pinInvalid = composer.changed(firstLockState) or composer.changed(secondLockState) or
                            composer.changed(thirdLockState) or composer.changedInstance(landingPageViewModel)
                        var pinAction = composer.rememberedValue()
                        val empty = Composer.Empty
                        if (pinInvalid || pinAction === empty) {
                            // The last argument tells the two ViewModelActionLambda uses apart: 0
                            // here for pin, 1 for password.
                            val created = ViewModelActionLambda(firstLockState, secondLockState, thirdLockState, landingPageViewModel, 0)
                            composer.updateRememberedValue(created)
                            pinAction = created
                        }
                        val onPinClick = pinAction as Function0<*>
                        composer.endReplaceGroup()
                        OptionRows.OptionRow(pinTitle, pinDescription, pinSelected, onPinClick, composer, 0)
                        Gaps.gap(12, companion, composer)
                        val sentenceTitle = ResourceStrings.string(composer, R.string.long_sentence)
                        val sentenceDescription = ResourceStrings.string(composer, R.string.type_a_long_sentece)
                        val sentenceSelected = selectedLock.value == LockType.LONG_SENTENCE
                        composer.startReplaceGroup(322704594)
                        val sentenceInvalid = composer.changed(firstLockState) or composer.changed(secondLockState) or
                            composer.changed(thirdLockState) or composer.changed(selectedLock)
                        var sentenceAction = composer.rememberedValue()
                        if (sentenceInvalid || sentenceAction === empty) {
                            sentenceAction = StateActionLambda(firstLockState, secondLockState, thirdLockState, selectedLock, 2)
                            composer.updateRememberedValue(sentenceAction)
                        }
                        val onSentenceClick = sentenceAction as Function0<*>
                        composer.endReplaceGroup()
                        OptionRows.OptionRow(sentenceTitle, sentenceDescription, sentenceSelected, onSentenceClick, composer, 0)
                        Gaps.gap(12, companion, composer)
                        val passwordTitle = ResourceStrings.string(composer, R.string.password)
                        val passwordDescription = ResourceStrings.string(composer, R.string.password_desc)
                        val passwordSelected = selectedLock.value == LockType.PASSWORD
                        composer.startReplaceGroup(322743940)
                        val passwordInvalid = composer.changed(firstLockState) or composer.changed(secondLockState) or
                            composer.changed(thirdLockState) or composer.changedInstance(landingPageViewModel)
                        var passwordAction = composer.rememberedValue()
                        if (passwordInvalid || passwordAction === empty) {
                            val created = ViewModelActionLambda(firstLockState, secondLockState, thirdLockState, landingPageViewModel, 1)
                            composer.updateRememberedValue(created)
                            passwordAction = created
                        }
                        val onPasswordClick = passwordAction as Function0<*>
                        composer.endReplaceGroup()
                        OptionRows.OptionRow(passwordTitle, passwordDescription, passwordSelected, onPasswordClick, composer, 0)
                    }
                    composer.endReplaceGroup()
                    // Closes the outer column opened at the top of this branch.
                    composer.endNode()
                }
            }
            5 -> return super.invoke(receiver, composerArg, changedArg)
            else -> throw IllegalStateException("ScreenContentLambda kind $kind: its body stands in ScreenContentLambdaWaitingKinds")
        }
        // Always Unit. Callers use this only for its composition side effects.
        return Unit
    }
}