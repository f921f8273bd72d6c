/*
 * Routes LambdaDispatcher's lambda ids to their bodies, all working on one shared Boolean state
 * held in valueState. invoke(p1, p2, p3) switches on lambdaId and hands every id it does not
 * handle to LambdaDispatcher's own invoke. Two shapes recur. The modifier ids take a Modifier and
 * a Composer, remember an interaction source, and return the modifier made clickable with a
 * FloatingWindowController built over valueState and an index chosen per id. The composable ids
 * take a composer and changed bits, skip when those bits allow, and otherwise emit UI that reads
 * or passes on valueState. Id 28 ties both shapes together: its row is made clickable through a
 * new instance with id 27 over the same state, and its arrow icon follows that state.
 */
package app.ui.composables

import layout.LayoutWeightElement
import app.analytics.AppHelpers
import app.compose.check.Preconditions2 as Preconditions
import font.FontWeight as FontThickness
import app.compose.functions.ComposableFunction3
import app.compose.groups.ComposerGroups
import app.compose.interaction.InteractionTracker
import node.NodeSetters as ComposeNodeFactories
import app.compose.runtime.ComposableFunctions
import app.compose.runtime.ComposeContext
import androidx.compose.runtime.Composer
import app.compose.runtime.ComposerConstants
import app.compose.runtime.ObservableState
import text.TextStyleSpec as TextAppearance
import app.compose.ui.Alignments
import app.compose.ui.ClickModifiers
import androidx.compose.ui.Modifier
import app.compose.ui.ModifierCompanion
import app.compose.units.TextUnits
import app.compose.util2.InteractionSourceFactory
import app.context.AppContextHolder
import layout.Arrangements
import app.layout.BoxLayoutMeasure
import layout.BoxLayouts
import app.layout.ContentPadding
import layout.WeightedRowLayout
import app.nav.Typography as NavAppTypography
import material.IconKt as IconImage
import app.nav.LocalTypography
import app.nav.TextComposable
import app.resources.ColorResources
import app.resources.DrawableResources
import app.resources.StringResources
import app.theme.AppTypography
import app.ui.ActionRouter
import app.ui.components2.IconProvider
import app.ui.components2.TorteMexUi
import app.ui.components2.UiHelpers
import app.ui.gradient.GradientViews
import app.ui.inputs.ComposeUtils
import app.screen.dimen.ScreenScale
import app.ui.screens.UiBase
import app.ui.spacing.Spacing
import app.links.AppUtils
import app.utils.AppUtils as UtilsAppUtils

/**
 * LambdaDispatcher's kinds that no file of the screens' closure constructs yet (28 from
 * PinListContent; 7, 8 and 10-12 stand in LambdaDispatcher, 19-21 from SessionListContent, 27 from 28, the others from no file).
 * r31-a: kinds 0, 1 and 13 stand in LambdaDispatcherWaitingKinds.
 */
open class LambdaDispatcherAppKinds(valueState: ObservableState<Boolean>, lambdaId: Int) : LambdaDispatcher(valueState, lambdaId) {
    /**
     * The three parameters mean different things per id. For the modifier ids, p1 is the Modifier,
     * p2 the Composer, and p3 goes unused. For the composable ids, p2 is the composer and p3 the
     * changed bits as a Number, and p1 is unused except by id 25, which reads a ContentPadding
     * from it.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The when expression is the method's result. Modifier ids return the composed Modifier,
        // composable ids return Unit, and ids 0, 1 and 13 throw. Every other id returns whatever
        // LambdaDispatcher.invoke gives for it, such as 2, 7, 8, 10 to 12, 16, 18 or anything
        // above 28.
        return when (lambdaId) {
            // These ids never reach the superclass, so an instance built with id 0, 1 or 13 throws
            // IllegalStateException on its first invoke.
            0, 1, 13 -> throw IllegalStateException("LambdaDispatcher kind $lambdaId: its body stands in LambdaDispatcherWaitingKinds")

            // Ids 3, 4, 5, 6, 9, 14, 15, 24 and 27 share one body and differ only in the
            // controller index: 1, 2, 3, 4, 5, 6, 7, 9 and 10 respectively. A change to the
            // clickable setup has to be repeated in all nine branches.
            3 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                // startAndRemember is called with two fixed keys and returns the value stored in
                // the remembered slot. On the first composition that slot holds
                // ComposerConstants.EMPTY.
                val mutableValue = ComposerGroups.startAndRemember(composer, -1466160160, -1959908694)
                // A new interaction source is made through InteractionSourceFactory.create only
                // when the slot is empty; otherwise the stored value is reused. The cast to
                // InteractionTracker fails if the slot holds anything else.
                val interactions =
                    (if (mutableValue === ComposerConstants.EMPTY) InteractionSourceFactory.create(composer) else mutableValue)
                        as InteractionTracker
                composer.end(false)
                // The controller captures valueState together with index 1, and its invoke
                // switches on that index whenever the clickable fires.
                val controller = FloatingWindowController(valueState, 1)
                // The Modifier returned by this call is the value the branch hands back to the
                // caller.
                val composed = androidx.compose.foundation.a.c(modifier, interactions, null, false, null, controller, 28)
                // The branch calls end(false) twice, once right after the remembered slot is
                // settled and once here after the clickable is built. Every modifier branch keeps
                // this same pair, so a change to the group calls in one branch has to match the
                // others.
                composer.end(false)
                composed
            }

            // Same body as id 3, with controller index 2.
            4 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val mutableValue = ComposerGroups.startAndRemember(composer, -1466160160, -1959908694)
                val interactions =
                    (if (mutableValue === ComposerConstants.EMPTY) InteractionSourceFactory.create(composer) else mutableValue)
                        as InteractionTracker
                composer.end(false)
                val controller = FloatingWindowController(valueState, 2)
                val composed = androidx.compose.foundation.a.c(modifier, interactions, null, false, null, controller, 28)
                composer.end(false)
                composed
            }

            // Same body as id 3, with controller index 3.
            5 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val mutableValue = ComposerGroups.startAndRemember(composer, -1466160160, -1959908694)
                val interactions =
                    (if (mutableValue === ComposerConstants.EMPTY) InteractionSourceFactory.create(composer) else mutableValue)
                        as InteractionTracker
                composer.end(false)
                val controller = FloatingWindowController(valueState, 3)
                val composed = androidx.compose.foundation.a.c(modifier, interactions, null, false, null, controller, 28)
                composer.end(false)
                composed
            }

            // Same body as id 3, with controller index 4.
            6 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val mutableValue = ComposerGroups.startAndRemember(composer, -1466160160, -1959908694)
                val interactions =
                    (if (mutableValue === ComposerConstants.EMPTY) InteractionSourceFactory.create(composer) else mutableValue)
                        as InteractionTracker
                composer.end(false)
                val controller = FloatingWindowController(valueState, 4)
                val composed = androidx.compose.foundation.a.c(modifier, interactions, null, false, null, controller, 28)
                composer.end(false)
                composed
            }

            // Same body as id 3, with controller index 5.
            9 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val mutableValue = ComposerGroups.startAndRemember(composer, -1466160160, -1959908694)
                val interactions =
                    (if (mutableValue === ComposerConstants.EMPTY) InteractionSourceFactory.create(composer) else mutableValue)
                        as InteractionTracker
                composer.end(false)
                val controller = FloatingWindowController(valueState, 5)
                val composed = androidx.compose.foundation.a.c(modifier, interactions, null, false, null, controller, 28)
                composer.end(false)
                composed
            }

            // Same body as id 3, with controller index 6.
            14 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val mutableValue = ComposerGroups.startAndRemember(composer, -1466160160, -1959908694)
                val interactions =
                    (if (mutableValue === ComposerConstants.EMPTY) InteractionSourceFactory.create(composer) else mutableValue)
                        as InteractionTracker
                composer.end(false)
                val controller = FloatingWindowController(valueState, 6)
                val composed = androidx.compose.foundation.a.c(modifier, interactions, null, false, null, controller, 28)
                composer.end(false)
                composed
            }

            // Same body as id 3, with controller index 7.
            15 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val mutableValue = ComposerGroups.startAndRemember(composer, -1466160160, -1959908694)
                val interactions =
                    (if (mutableValue === ComposerConstants.EMPTY) InteractionSourceFactory.create(composer) else mutableValue)
                        as InteractionTracker
                composer.end(false)
                val controller = FloatingWindowController(valueState, 7)
                val composed = androidx.compose.foundation.a.c(modifier, interactions, null, false, null, controller, 28)
                composer.end(false)
                composed
            }

            // Id 17 ignores p1. The changed bits arrive boxed as a Number, so any numeric type
            // passes the cast before toInt.
            17 -> {
                val composer = p2 as ComposeContext
                val changed = (p3 as Number).toInt()
                // The body is skipped only when bit 4 of changed is set, bit 0 is clear, and the
                // composer reports skipping. For example, changed 16 can skip, while 17 or 0
                // always runs the body. The same test guards ids 19 to 23, 26 and 28.
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The story card receives valueState itself rather than its current value, and
                    // gets the fixed 6 as its changed bits whatever the incoming changed was.
                    AppHelpers.ShareInstagramStoryCard(valueState, composer, 6)
                }
                Unit
            }

            // Ids 19, 20 and 21 each render one numbered step with ActionRouter.StepItem. They
            // differ only in the label suffix, the text resource and the step number.
            19 -> {
                val composer = p2 as ComposeContext
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The step number appears twice, once in the label suffix and once as the
                    // numeric argument, so the two must be changed together. Reading
                    // valueState.value here ties the item to that state.
                    ActionRouter.StepItem(
                        Spacing.concat(TorteMexUi.getStringResource(composer, StringResources.step_tag), " 1:"),
                        TorteMexUi.getStringResource(composer, StringResources.follow_on_instagram_tag),
                        valueState.value,
                        1,
                        composer,
                        3072,
                    )
                }
                Unit
            }

            20 -> {
                val composer = p2 as ComposeContext
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The label is the step_tag string followed by " 2:", so a step_tag of "Step"
                    // reads "Step 2:".
                    ActionRouter.StepItem(
                        Spacing.concat(TorteMexUi.getStringResource(composer, StringResources.step_tag), " 2:"),
                        TorteMexUi.getStringResource(composer, StringResources.share_and_tag_on_insta),
                        valueState.value,
                        2,
                        composer,
                        3072,
                    )
                }
                Unit
            }

            21 -> {
                val composer = p2 as ComposeContext
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The resource text marks its highlighted span with # and %, which become <c>
                    // and </c>. For example, "Upload #screenshot%" becomes "Upload
                    // <c>screenshot</c>". Every # and % in the text is replaced, including literal
                    // ones.
                    ActionRouter.StepItem(
                        Spacing.concat(TorteMexUi.getStringResource(composer, StringResources.step_tag), " 3:"),
                        TorteMexUi.getStringResource(composer, StringResources.upload_screenshot_insta)
                            .replace("#", "<c>")
                            .replace("%", "</c>"),
                        valueState.value,
                        3,
                        composer,
                        3072,
                    )
                }
                Unit
            }

            // Id 22 picks one of two icons from the current value of valueState each time it
            // composes.
            22 -> {
                val composer = p2 as ComposeContext
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else if (valueState.value as Boolean) {
                    val composerImpl = composer as Composer
                    // Each icon sits in its own replace group with its own key. When the Boolean
                    // flips, the composer swaps one group for the other instead of reusing the
                    // other icon's slots.
                    composerImpl.startReplaceGroup(854598437)
                    UiBase.verificationIcon(null, 0, composerImpl, 0, 3)
                    // Each replace group is closed before its branch ends, so the start and end
                    // calls stay paired on both paths.
                    composerImpl.end(false)
                } else {
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(854685547)
                    UiBase.uploadIcon(0, 0, composerImpl, null)
                    composerImpl.end(false)
                }
                Unit
            }

            // Id 23 hands valueState itself to ComposeUtils.InputSection, together with the
            // horizontally padded modifier.
            23 -> {
                val composer = p2 as ComposeContext
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The input section is indented by 20 scaled dp horizontally.
                    val horizontalPadding = ScreenScale.scaledDp(20)
                    ComposeUtils.InputSection(
                        androidx.compose.foundation.layout.a.k(
                            ModifierCompanion.INSTANCE,
                            horizontalPadding,
                            0.0f,
                            2,
                        ),
                        valueState,
                        composer,
                        54,
                        0,
                    )
                }
                Unit
            }

            // Same body as id 3, with controller index 9.
            24 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val mutableValue = ComposerGroups.startAndRemember(composer, -1466160160, -1959908694)
                val interactions =
                    (if (mutableValue === ComposerConstants.EMPTY) InteractionSourceFactory.create(composer) else mutableValue)
                        as InteractionTracker
                composer.end(false)
                val controller = FloatingWindowController(valueState, 9)
                val composed = androidx.compose.foundation.a.c(modifier, interactions, null, false, null, controller, 28)
                composer.end(false)
                composed
            }

            // Id 25 is the only id here that reads p1, as ContentPadding. It emits a box layout
            // node by hand, with the gradient divider inside it.
            25 -> {
                val padding2 = p1 as ContentPadding
                val composer = p2 as ComposeContext
                val changed = (p3 as Number).toInt()
                // fold in whether the padding changed when the caller did not say so
                val dirty =
                    if ((changed and 6) == 0) {
                        // When the caller has left bits 1 and 2 clear, the composer is asked
                        // whether padding2 changed: 4 is added if it did, 2 if not. For example,
                        // changed 16 becomes 18 with an unchanged padding and 20 with a changed
                        // one.
                        changed or (if ((composer as Composer).changed(padding2)) 4 else 2)
                    } else {
                        changed
                    }
                // Skipping needs bits 1 and 4 set and bit 0 clear. A dirty value of 18 passes the
                // test and may skip, while 20 masks to 16 and always runs the body, so a new
                // padding always rebuilds the box.
                if ((dirty and 0x13) == 18 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // padding2 is laid onto the base modifier here, before materialize, so the
                    // padding becomes part of the box node's own modifier.
                    val imePadding2 =
                        androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.c_2.c, padding2)
                    val boxMeasurePolicy = BoxLayouts.measurePolicy(Alignments.boxAlignment, false)
                    val aVar = composer as Composer
                    val keyHash = aVar.compositeKeyHash
                    // The hash is reduced to an Int by XOR-ing it with itself shifted right by 32
                    // bits and then truncating. For a 64-bit hash of 0x0000000100000002, this
                    // gives 3.
                    val value = (keyHash xor (keyHash ushr 32)).toInt()
                    // The current composition-local map is read before the node starts and is
                    // stored on the node through setLocalMap.
                    val modified = aVar.currentLocalMap()
                    // The modifier is resolved against this composer here but set on the node
                    // last, after the measure policy, the local map and the key hash.
                    val composed = ClickModifiers.materialize(composer, imePadding2)
                    val lambda = ComposeNodeFactories.nodeFactory
                    // emit the layout node
                    aVar.startReusableNode()
                    // On the first composition the node is created from nodeFactory; on later
                    // ones, the node already in place is reused.
                    if (aVar.inserting) {
                        aVar.createNode(lambda)
                    } else {
                        aVar.useNode()
                    }
                    ComposableFunctions.setNodeValue(composer, boxMeasurePolicy, ComposeNodeFactories.setMeasurePolicy)
                    ComposableFunctions.setNodeValue(composer, modified, ComposeNodeFactories.setLocalMap)
                    val lambda2 = ComposeNodeFactories.setKeyHash
                    // The key hash setter runs on first insertion or when the remembered value no
                    // longer equals the folded hash; otherwise it is skipped.
                    if (aVar.inserting || aVar.rememberedValue() != value) {
                        ComposerGroups.updateKeyHash(value, aVar, value, lambda2)
                    }
                    ComposableFunctions.setNodeValue(composer, composed, ComposeNodeFactories.setModifier)
                    // The divider is the only child of this box; the padding from p1 sits on the
                    // box itself.
                    GradientViews.GradientDivider(valueState, composer, 54)
                    // end(true) closes the node opened by startReusableNode after its only child,
                    // which places the divider inside the box rather than after it.
                    aVar.end(true)
                }
                Unit
            }

            // Id 26 lays out, in this order, a title input, a gap of 7, a hint at 12 scaled sp and
            // a gap of 24.
            26 -> {
                val composer = p2 as ComposeContext
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val rememberedValue3 =
                        TorteMexUi.getStringResource(composer, StringResources.write_the_title_of_your_post)
                    // The input's text size is 15 run through ScreenScale.scaledSp, then packed by
                    // TextUnits.pack into the Long that LabeledInput takes.
                    val fromInt = TextUnits.pack(ScreenScale.scaledSp(15), 4294967296L)
                    // LabeledInput receives the title string first and valueState itself second,
                    // rather than the state's value.
                    UtilsAppUtils.LabeledInput(
                        rememberedValue3,
                        valueState,
                        0,
                        fromInt,
                        5,
                        0.0f,
                        0L,
                        0L,
                        0,
                        0L,
                        0L,
                        null,
                        composer,
                        3120,
                        0,
                        16356,
                    )
                    val modifier2 = ModifierCompanion.INSTANCE
                    // Both spacers and the hint's modifier are built on the same bare modifier2,
                    // so nothing chained onto one of them carries over to the others.
                    Spacing.VerticalSpace(7, modifier2, composer)
                    val rememberedValue4 =
                        TorteMexUi.getStringResource(composer, StringResources.this_will_be_publicly_visible)
                    val localTypography = LocalTypography.key
                    // The typography is read from the composition local here, while id 28 uses the
                    // static AppTypography.typography.
                    val latoStyle2 =
                        ((composer as Composer).consume(localTypography) as NavAppTypography).body
                    // The hint's size of 12 scaled sp, standard weight and community_desc_color
                    // are laid over the body style through copyWith.
                    val sp = TextUnits.pack(ScreenScale.scaledSp(12), 4294967296L)
                    val weight = FontThickness.standard
                    val style =
                        TextAppearance.copyWith(
                            latoStyle2,
                            UiHelpers.colorResource(composer, ColorResources.community_desc_color),
                            sp,
                            weight,
                            null,
                            null,
                            0L,
                            null,
                            5,
                            0L,
                            null,
                            null,
                            16744440,
                        )
                    TextComposable.Text(
                        rememberedValue4,
                        androidx.compose.foundation.layout.c_2.c(modifier2, 1.0f),
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        style,
                        composer,
                        48,
                        0,
                        65532,
                    )
                    // A gap of 24 separates this block from whatever follows it, after the 7 gap
                    // between title and hint.
                    Spacing.VerticalSpace(24, modifier2, composer)
                }
                Unit
            }

            // Same body as id 3, with controller index 10. That is one of the indexes
            // FloatingWindowController flips on a tap, so this modifier toggles the Boolean in
            // valueState, and id 28 relies on that.
            27 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val mutableValue = ComposerGroups.startAndRemember(composer, -1466160160, -1959908694)
                val interactions =
                    (if (mutableValue === ComposerConstants.EMPTY) InteractionSourceFactory.create(composer) else mutableValue)
                        as InteractionTracker
                composer.end(false)
                val controller = FloatingWindowController(valueState, 10)
                val composed = androidx.compose.foundation.a.c(modifier, interactions, null, false, null, controller, 28)
                composer.end(false)
                composed
            }

            // Id 28 emits one clickable row holding a weighted title, an 8 scaled dp spacer and an
            // arrow icon, all tied to one expanded state.
            28 -> {
                val composer = p2 as ComposeContext
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val modifier2 = ModifierCompanion.INSTANCE
                    // expandedState is the very object in valueState. The row's click, through id
                    // 27, and the arrow's direction therefore work on a single state.
                    val expandedState = valueState
                    // The row's click modifier comes from this same class with id 27, sharing
                    // expandedState. Its click behaviour is therefore controller index 10.
                    val clickable =
                        ClickModifiers.composed(
                            androidx.compose.foundation.layout.c_2.c(modifier2, 1.0f),
                            LambdaDispatcherAppKinds(expandedState, 27),
                        )
                    val alignment = Alignments.rowAlignment
                    // The row's measure policy is built from Arrangements.CENTER and
                    // Alignments.rowAlignment before the node starts.
                    val rowMeasurePolicy =
                        BoxLayoutMeasure.rowMeasurePolicy(
                            Arrangements.CENTER,
                            alignment,
                            composer,
                            48,
                        )
                    // The node is emitted in the same order as in id 25: key hash, local map,
                    // materialized modifier, node start, create or reuse, setters, children, then
                    // end(true).
                    val aVar = composer as Composer
                    val keyHash = aVar.compositeKeyHash
                    val value = (keyHash xor (keyHash ushr 32)).toInt()
                    val modified = aVar.currentLocalMap()
                    // Materializing applies the id 27 modifier, which remembers an interaction
                    // source and wraps FloatingWindowController with index 10.
                    val composed = ClickModifiers.materialize(composer, clickable)
                    val lambda = ComposeNodeFactories.nodeFactory
                    // emit the layout node
                    aVar.startReusableNode()
                    if (aVar.inserting) {
                        aVar.createNode(lambda)
                    } else {
                        aVar.useNode()
                    }
                    ComposableFunctions.setNodeValue(composer, rowMeasurePolicy, ComposeNodeFactories.setMeasurePolicy)
                    ComposableFunctions.setNodeValue(composer, modified, ComposeNodeFactories.setLocalMap)
                    val lambda2 = ComposeNodeFactories.setKeyHash
                    if (aVar.inserting || aVar.rememberedValue() != value) {
                        ComposerGroups.updateKeyHash(value, aVar, value, lambda2)
                    }
                    ComposableFunctions.setNodeValue(composer, composed, ComposeNodeFactories.setModifier)
                    // The title comes from accessibility_permission_title_2 and is styled at 16
                    // scaled sp, standard weight, in color_01A661.
                    val rememberedValue =
                        TorteMexUi.getStringResource(composer, StringResources.accessibility_permission_title_2)
                    val latoStyle = AppTypography.typography.body
                    val sp = TextUnits.pack(ScreenScale.scaledSp(16), 4294967296L)
                    val weight = FontThickness.standard
                    val style =
                        TextAppearance.copyWith(
                            latoStyle,
                            UiHelpers.colorResource(composer, ColorResources.color_01A661),
                            sp,
                            weight,
                            null,
                            null,
                            0L,
                            null,
                            5,
                            0L,
                            null,
                            null,
                            16744440,
                        )
                    // With the literal 1.0f this never throws. It guards the weight passed below,
                    // so a weight of zero or less would fail here.
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // The title's weight of 1.0f is passed through LayoutWeightElement and is the
                    // same literal the check above tests.
                    TextComposable.Text(
                        rememberedValue,
                        LayoutWeightElement(1.0f, true),
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        style,
                        composer,
                        0,
                        0,
                        65532,
                    )
                    // The spacing of 8 scaled dp sits between the weighted text and the icon.
                    WeightedRowLayout.Row(
                        composer,
                        androidx.compose.foundation.layout.c_2.j(modifier2, ScreenScale.scaledDp(8)),
                    )
                    // The arrow is chosen anew on each composition: ic_arrow_up while
                    // expandedState holds true, ic_arrow_down otherwise. After a tap flips the
                    // state through index 10, the next composition shows the other arrow.
                    IconImage.Icon(
                        IconProvider.painter(
                            if (expandedState.value as Boolean) DrawableResources.ic_arrow_up else DrawableResources.ic_arrow_down,
                            0,
                            composer,
                        ),
                        null,
                        androidx.compose.foundation.layout.c_2.j(modifier2, ScreenScale.scaledDp(26)),
                        0L,
                        composer,
                        432,
                        8,
                    )
                    // end(true) closes the row node after its three children, with the icon
                    // emitted last.
                    aVar.end(true)
                }
                Unit
            }

            else -> super.invoke(p1, p2, p3)
        }
    }
}
