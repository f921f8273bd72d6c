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
import androidx.compose.foundation.lazy.LazyListState as ListState
import lists.ListLayouts
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.coinFeature.CoinFeatureViewModel
import org.syretec.galvebex.features.community.CommunityViewModel
import app.resources.ColorResources as AppColors
import androidx.compose.runtime.Composer as ComposerApi
import androidx.compose.runtime.Composer as ComposerState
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
 * One lambda serves several screens, with kind choosing the branch. Each field holds whatever the
 * constructor for that kind put there, and the casts in invoke must match.
 */
class ScreenContentLambda : TriFunction {

    @JvmField
    val kind: Int

    @JvmField
    val head: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    @JvmField
    val fifth: Any?

    @JvmField
    val flag: Boolean

    @JvmField
    val sixth: Any?

    @JvmField
    val seventh: Any?

    @JvmField
    val eighth: Any?

    constructor(
        listState: ListState,
        firstState: ObservedState,
        viewModel: CoinFeatureViewModel,
        secondState: ObservedState,
        context: Context,
        flag: Boolean,
        firstHolder: MutableStateHolder,
        items: SnapshotStateList<*>,
        secondHolder: MutableStateHolder,
    ) {
        kind = 1
        head = listState
        second = firstState
        third = viewModel
        fourth = secondState
        fifth = context
        this.flag = flag
        sixth = firstHolder
        seventh = items
        eighth = secondHolder
    }

    /**
     * kind comes from i. flag is the second argument, not the last. Kind 0 and kind 2 are only
     * built through this constructor.
     */
    constructor(
        o: Any?,
        z: Boolean,
        o2: Any?,
        o3: Any?,
        o4: Any?,
        o5: Any?,
        o6: Any?,
        o7: Any?,
        o8: Any?,
        i: Int,
    ) {
        kind = i
        head = o
        flag = z
        second = o2
        third = o3
        fourth = o4
        fifth = o5
        sixth = o6
        seventh = o7
        eighth = o8
    }

    constructor(
        title: String,
        subtitle: String,
        description: String,
        flag: Boolean,
        firstItems: SnapshotStateList<*>,
        firstHolder: MutableStateHolder,
        viewModel: AppDetoxViewModel,
        secondHolder: MutableStateHolder,
        secondItems: SnapshotStateList<*>,
    ) {
        kind = 3
        head = title
        second = subtitle
        third = description
        this.flag = flag
        fourth = firstItems
        fifth = firstHolder
        sixth = viewModel
        seventh = secondHolder
        eighth = secondItems
    }

    override fun invoke(o: Any?, o2: Any?, o3: Any?): Any? {
        when (kind) {
            0 -> {
                val function = o as Function2<Any?, Any?, Any?>
                val composer = o2 as ComposerApi
                var changed = (o3 as Number).toInt()
                // If the caller left the function's change bits unset, the instance is compared
                // here: 4 means changed, 2 means the same.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as ComposerState).changedInstance(function)) 4 else 2
                }
                // The value 18 in these bits lets the composer skip the decoration box.
                val shouldRun = (changed and 0x13) != 18
                val state = composer as ComposerState
                if (state.shouldExecute(changed and 1, shouldRun)) {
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
            1 -> {
                val firstHolder = sixth as MutableStateHolder?
                val padding = o as InsetValues
                val composer = o2 as ComposerApi
                val changed = (o3 as Number).toInt()
                // padding is compared by equality to fill in the change bits when the caller left
                // them unset.
                val flags = if ((changed and 6) == 0) {
                    changed or (if ((composer as ComposerState).changed(padding)) 4 else 2)
                } else {
                    changed
                }
                // The body is skipped only when the bits say unchanged and the composer is
                // skipping.
                if ((flags and 0x13) == 18 && (composer as ComposerState).skipping) {
                    (composer as ComposerState).skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.a.h(
                        androidx.compose.foundation.a.b(
                            androidx.compose.foundation.layout.c_2.c,
                            ResourceColors.colorFor(composer, AppColors.black),
                            ColorMath.rectangleShape
                        ),
                        padding
                    )
                    val alignment = Alignments.centeredHorizontal
                    val listState = head as ListState?
                    val state = composer as ComposerState
                    // The list builder is remembered in its own group. It is rebuilt when any
                    // value checked below changes, or when nothing is remembered yet.
                    state.startGroup(950080704)
                    val invalid = state.changed(second as ObservedState?) or
                        state.changedInstance(third as CoinFeatureViewModel?) or
                        state.changed(fourth as ObservedState?) or
                        state.changedInstance(fifth as Context?) or
                        state.changed(flag) or
                        state.changed(firstHolder)
                    val items = seventh as SnapshotStateList<*>?
                    val secondHolder = eighth as MutableStateHolder?
                    val firstState = second as ObservedState?
                    val viewModel = third as CoinFeatureViewModel?
                    val context = fifth as Context?
                    val secondState = fourth as ObservedState?
                    var remembered = state.rememberedValue()
                    if (invalid || remembered === ComposerStatics.empty) {
                        val builder = CoinListBuilder(items, flag, secondHolder, firstState, viewModel, context, secondState, firstHolder)
                        state.updateRememberedValue(builder)
                        remembered = builder
                    }
                    val listContent = remembered as Function1<Any?, Any?>
                    // The group closes before verticalList runs, so the list's own slots do not
                    // shift the remembered builder.
                    state.endGroup(false)
                    ListLayouts.verticalList(
                        modifier, listState, null, null, alignment, null, false, null, listContent, state, 196608, 476
                    )
                }
                return Unit
            }
            2 -> {
                val composer = o2 as ComposerApi
                val changed = (o3 as Number).toInt()
                val viewModel = fifth as CommunityViewModel?
                if ((changed and 0x11) == 16 && (composer as ComposerState).skipping) {
                    (composer as ComposerState).skipToGroupEnd()
                } else {
                    ScreenEffects.apply(composer, 0)
                    val transparent = ColorOps.transparent
                    val horizontalPadding = Dimens.size(0)
                    val modifier = androidx.compose.foundation.layout.a.k(ModifierRoot.instance, horizontalPadding, 0.0f, 2)
                    // For kind 2, head is a Context, second an Activity, third and fourth holders,
                    // fifth the CommunityViewModel, sixth a label, seventh a holder and eighth an
                    // observed state.
                    val activity = second as Activity?
                    val title = ComposableBlocks.remember(-1494335021, IndexedCallback(activity, 1), composer)
                    val firstHolder = third as MutableStateHolder?
                    val secondHolder = fourth as MutableStateHolder?
                    val label = sixth as String?
                    val actions = ComposableBlocks.remember(
                        1760340436,
                        ActionsBlock(firstHolder, secondHolder as Any?, viewModel as Any?, label as Any?, 7),
                        composer
                    )
                    val thirdHolder = seventh as MutableStateHolder?
                    val observed = eighth as ObservedState?
                    ScaffoldLayout.render(
                        modifier, null, title, actions, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, transparent, 0L,
                        ComposableBlocks.remember(1515945420, BodyBlock(thirdHolder, viewModel, observed, 16), composer),
                        composer, 3462, 12779520, 98290
                    )
                    val context = head as Context?
                    val overlayColor = ResourceColors.colorFor(composer, AppColors.overlay_dark_40)
                    // The overlay is emitted after the scaffold, and flag decides whether it
                    // shows.
                    SharedCalls.drawOverlay(context, flag, null, overlayColor, composer, 0, 4)
                }
                return Unit
            }
            else -> {
                val composer = o2 as ComposerApi
                val changed = (o3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerState).skipping) {
                    (composer as ComposerState).skipToGroupEnd()
                } else {
                    val transparent = ColorOps.transparent
                    // For kind 3, head, second and third are the title texts. fourth and eighth
                    // are item lists, fifth and seventh are holders, and sixth is the view model.
                    val title = head as String?
                    val subtitle = second as String?
                    val description = third as String?
                    val header = ComposableBlocks.remember(1238536297, TitleBlock(title, subtitle, description, 11), composer)
                    val firstItems = fourth as SnapshotStateList<*>?
                    val firstHolder = fifth as MutableStateHolder?
                    val viewModel = sixth as AppDetoxViewModel?
                    val secondHolder = seventh as MutableStateHolder?
                    val secondItems = eighth as SnapshotStateList<*>?
                    val flag = this.flag
                    val body = ComposableBlocks.remember(
                        -1485196216,
                        DetoxListBuilder(firstItems, secondItems, firstHolder, secondHolder, viewModel, flag),
                        composer
                    )
                    // The bottom bar reads the same holder, list and flag as the body's second
                    // holder and list.
                    val bottomHolder = seventh as MutableStateHolder?
                    val bottomItems = eighth as SnapshotStateList<*>?
                    val bottomFlag = this.flag
                    val bottomBar = ComposableBlocks.remember(
                        -1752432304, BottomBarBlock(bottomFlag, bottomHolder, bottomItems), composer
                    )
                    ScaffoldLayout.render(
                        ModifierRoot.instance, null, header, body, null, null, 0, false, null, 0.0f, 0L, 0L, 0L,
                        transparent, 0L, bottomBar, composer, 3462, 12779520, 98290
                    )
                }
                return Unit
            }
        }
    }
}
