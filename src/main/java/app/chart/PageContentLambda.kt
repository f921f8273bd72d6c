package app.chart

import android.content.Context
import app.actions.OptionClickAction
import app.animation.FadeAnimationEffect
import app.collections.ListUtils
import app.analytics.AppHelpers
import app.detox.actions.AppDetoxNameComparator
import app.detox.actions.EditAppDetoxAction
import app.detox2.AppDetoxUtils
import app.landing.LandingPageSection
import app.resources.ColorResources
import app.resources.StringResources
import app.schedule.DetoxSchedule
import app.tabs.AnimateToTargetEffect
import app.tabs.OptionSemantics
import app.theme.ColorPalette
import app.screen.dimen.ScreenScale
import app.ui.util.ComposeHelpers
import java.util.Objects
import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.stats.StatsPageViewModel

/**
 * Lambda body shared by several composable content blocks, selected by [branch].
 */
class PageContentLambda : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Selects the body run by invoke. Branch 0 is the landing and stats page, 1 the two detox item
     * lists, 2 one animated option, and 3 the text entry. Branch 3 runs in the else arm, so any
     * value other than 0 to 2 also lands there.
     */
    @JvmField
    val branch: Int

    /**
     * Each field means something different per branch. The constructor for that branch sets all
     * six, and invoke casts them back to those exact types, so pairing a field with the wrong
     * branch fails with ClassCastException.
     */
    @JvmField
    val contextOrArg: Any?

    @JvmField
    val stateValue: Any?

    @JvmField
    val viewModel: Any?

    @JvmField
    val secondViewModel: Any?

    @JvmField
    val stateFlow: Any?

    constructor(
        context: Context,
        overlayState: g1.a1_2,
        landingPageViewModel: LandingPageViewModel,
        statsPageViewModel: StatsPageViewModel,
        contentState: g1.a1_2
    ) {
        branch = 0
        contextOrArg = context
        stateValue = overlayState
        viewModel = landingPageViewModel
        secondViewModel = statsPageViewModel
        stateFlow = contentState
    }

    /**
     * In every branch p2 is cast to the composer and p3 to the changed bits. Only branch 2 reads
     * p1, as the content drawn inside its box.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Compared by identity with each K() result. A match means nothing was stored yet, so a
        // new value is built and passed to h0.
        val empty = g1.m_2.a
        val modifier = s1.n_2.a
        when (branch) {
            0 -> {
                val composer = p2 as g1.n_2
                val changed = (p3 as Number).toInt()
                val overlayState = stateValue as g1.a1_2
                // Q() replaces the body only when bit 4 is set and bit 0 is clear, and z() returns
                // true. For example, changed = 0x10 gives 0x10 and 0x11 = 16, while 0x11 gives 17
                // and draws.
                if ((changed and 0x11) == 16 && (composer as g1.s_2).skipping) {
                    (composer as g1.s_2).skipToGroupEnd()
                } else {
                    val containerColor = z1.t_2.i
                    x0.t2.a(
                        androidx.compose.foundation.layout.a.k(modifier, ScreenScale.dpSize(16), 0.0f, 2),
                        null,
                        o1.d_2.d(-373888012, LandingPageSection(viewModel as LandingPageViewModel, 1), composer),
                        null,
                        null,
                        null,
                        0,
                        false,
                        null,
                        0.0f,
                        0L,
                        0L,
                        0L,
                        containerColor,
                        0L,
                        o1.d_2.d(
                            -886801491,
                            StatsPageContent(
                                contextOrArg as Context,
                                secondViewModel as StatsPageViewModel,
                                stateFlow as g1.a1_2,
                                overlayState
                            ),
                            composer
                        ),
                        composer,
                        390,
                        12779520,
                        98298
                    )
                    // The dialog is emitted after the page content. A null overlayState.value is
                    // passed through as is, since the cast is to Boolean?.
                    AppHelpers.dialog(
                        contextOrArg as Context,
                        overlayState.value as Boolean?,
                        null,
                        w0.a0_2.l(composer, ColorResources.overlay_dark_40),
                        composer,
                        0,
                        4
                    )
                }
            }
            1 -> {
                val composer = p2 as g1.n_2
                val changed = (p3 as Number).toInt()
                val landingPageState = viewModel as LandingPageViewModel
                val homeViewModel = secondViewModel as AppDetoxViewModel
                // If value is null, both lists below are skipped and only the trailing spacer is
                // drawn.
                val detoxModels = stateValue as g1.t2<*>
                if ((changed and 0x11) == 16 && (composer as g1.s_2).skipping) {
                    (composer as g1.s_2).skipToGroupEnd()
                } else {
                    val activeList = (detoxModels.value as List<AppDetoxItemModel>?)
                        ?.filter { DetoxSchedule.isActive(it) }
                        ?.sortedWith(AppDetoxNameComparator(0))
                    val composerImpl = composer as g1.s_2
                    // This W(...) is matched by the p(false) after the loop, and the pair runs
                    // even when the list is null. The same holds for each W inside the loop and
                    // its p(false).
                    composerImpl.startReplaceGroup(-1708013265)
                    if (activeList != null) {
                        val itemArg = contextOrArg as g1.k2_2
                        val itemState = stateFlow as g1.a1_2
                        for (appModel in activeList) {
                            val title = appModel.appDetoxName
                            val moment = AppDetoxUtils.formatDuration(appModel.blockTiming)
                            // daysOfWeek is split into its decimal digits, so 135 gives [1, 3, 5].
                            // Every character must be a digit, because a '-' from a negative value
                            // makes toInt() throw.
                            val moment2 = appModel.daysOfWeek.toString()
                            val fr = appModel.daysOfWeek.toString()
                            val des0 = ArrayList<Int>(fr.length)
                            for (element in fr) {
                                des0.add(element.toString().toInt())
                            }
                            // True when the day number from mo.b_2().f() is one of those digits.
                            val remove = des0.contains(mo.b_2().f())
                            // The count splits on "," but the list splits on ", ". So "a, b" gives
                            // quantity 2 and ["a", "b"], while an empty selectedApps gives
                            // quantity 1 and [""].
                            val quantity = appModel.selectedApps.split(",").size
                            val stringQuantity = AppDetoxUtils.formatDuration(appModel.blockUntil)
                            val list = appModel.selectedApps.split(", ").toList()
                            val appDetoxEmoji = appModel.appDetoxEmoji
                            // An empty appDetoxEmoji falls back to a fixed default emoji.
                            val actualEmoji = if (appDetoxEmoji.isEmpty()) {
                                "\ud83c\udfaf"
                            } else {
                                appDetoxEmoji
                            }
                            composerImpl.startReplaceGroup(-1066304364)

                            // Kotlin's Boolean or does not short-circuit, so all three h(...)
                            // calls run on every pass. The action is rebuilt if any of them
                            // returns true.
                            val cacheKey = composerImpl.changedInstance(homeViewModel) or composerImpl.changedInstance(appModel) or
                                composerImpl.changedInstance(landingPageState)
                            var internal = composerImpl.rememberedValue()
                            if (cacheKey || internal === empty) {
                                // The last argument is 0 for active items and 1 for the completed
                                // list below.
                                internal = EditAppDetoxAction(homeViewModel, appModel, landingPageState, 0)
                                composerImpl.updateRememberedValue(internal)
                            }
                            val onClick = internal as Function0<Unit>

                            composerImpl.endReplaceGroup()
                            AppHelpers.appDetoxItem(
                                appModel,
                                title,
                                moment,
                                moment2,
                                remove,
                                quantity,
                                stringQuantity,
                                list,
                                actualEmoji,
                                itemArg,
                                itemState,
                                onClick,
                                composerImpl,
                                805306368
                            )

                            ComposeHelpers.spacer(12, modifier, composerImpl)
                        }
                    }

                    composerImpl.endReplaceGroup()
                    // Sorted with comparator 1, then items for which DetoxSchedule.isActive is
                    // true are dropped, so the order follows comparator 1 rather than the active
                    // list's comparator 0.
                    val completedList = (detoxModels.value as List<AppDetoxItemModel>?)
                        ?.sortedWith(AppDetoxNameComparator(1))
                        ?.filterNot { DetoxSchedule.isActive(it) }
                    composerImpl.startReplaceGroup(-1707939206)

                    if (completedList != null) {
                        val itemArg = contextOrArg as g1.k2_2
                        val itemState = stateFlow as g1.a1_2
                        for (appModel in completedList) {
                            // Debug log entry for the item
                            Objects.toString(appModel)
                            bp.a.b()
                            val title = appModel.appDetoxName
                            val moment = AppDetoxUtils.formatDuration(appModel.blockTiming)
                            val moment2 = appModel.daysOfWeek.toString()
                            val fr = appModel.daysOfWeek.toString()
                            val des0 = ArrayList<Int>(fr.length)
                            for (element in fr) {
                                des0.add(element.toString().toInt())
                            }
                            val remove = des0.contains(mo.b_2().f())
                            val quantity = appModel.selectedApps.split(",").size
                            val stringQuantity = AppDetoxUtils.formatDuration(appModel.blockUntil)
                            val list = appModel.selectedApps.split(", ").toList()
                            val appDetoxEmoji = appModel.appDetoxEmoji
                            val actualEmoji = if (appDetoxEmoji.isEmpty()) {
                                "\ud83c\udfaf"
                            } else {
                                appDetoxEmoji
                            }
                            composerImpl.startReplaceGroup(-1066227980)

                            val cacheKey = composerImpl.changedInstance(homeViewModel) or composerImpl.changedInstance(appModel) or
                                composerImpl.changedInstance(landingPageState)
                            var internal = composerImpl.rememberedValue()
                            if (cacheKey || internal === empty) {
                                internal = EditAppDetoxAction(homeViewModel, appModel, landingPageState, 1)
                                composerImpl.updateRememberedValue(internal)
                            }
                            val onClick = internal as Function0<Unit>

                            composerImpl.endReplaceGroup()
                            AppHelpers.appDetoxItem(
                                appModel,
                                title,
                                moment,
                                moment2,
                                remove,
                                quantity,
                                stringQuantity,
                                list,
                                actualEmoji,
                                itemArg,
                                itemState,
                                onClick,
                                composerImpl,
                                805306368
                            )

                            ComposeHelpers.spacer(12, modifier, composerImpl)
                        }
                    }

                    composerImpl.endReplaceGroup()
                    // This 8dp trailing element follows both lists even when neither was drawn.
                    e0.c_2.a(composerImpl, androidx.compose.foundation.layout.c_2.d(modifier, ScreenScale.dpSize(8)))
                }
            }
            2 -> {
                val content = p1 as Function2<Any?, Any?, Any?>
                val composer = p2 as g1.n_2
                var changed = (p3 as Number).toInt()
                val label = secondViewModel as String
                val selectionHolder = viewModel as x0.z0
                val option = contextOrArg as x0.b3_2
                // When bits 1 and 2 are both clear, bit 2 (4) is set if h(content) is true and bit
                // 1 (2) otherwise. That decides the changed value later masked with 0xe for
                // content.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as g1.s_2).changedInstance(content)) 4 else 2
                }
                val composerImpl = composer as g1.s_2
                // The second argument is false only when changed and 0x13 equals 18. For example,
                // 0x12 yields false, while 0x16 yields true.
                if (composerImpl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val select = option == (stateValue as x0.b3_2)
                    // A selected option fades in over 150 ms after a 75 ms delay. An unselected
                    // one fades out over 75 ms with no delay.
                    val animationDurationMillis = if (select) 150 else 75
                    var animationDelayMillis = 75
                    // With a single option, the selected one also starts without delay.
                    if (!select || ListUtils.of(stateFlow as ArrayList<*>).size == 1) {
                        animationDelayMillis = 0
                    }
                    val fadeEasing = x.x_2.c
                    val fadeSpec = x.s1_2<Float>(animationDurationMillis, animationDelayMillis, fadeEasing)

                    val clickChanged = composerImpl.changedInstance(option) or composerImpl.changedInstance(selectionHolder)
                    var onSelect = composerImpl.rememberedValue()
                    if (clickChanged || onSelect === empty) {
                        onSelect = OptionClickAction(11, option, selectionHolder)
                        composerImpl.updateRememberedValue(onSelect)
                    }
                    val onSelectAction = onSelect as Function0<Unit>

                    // The start value is chosen only when the slot is empty. Later changes to
                    // select move it through FadeAnimationEffect, not by resetting it.
                    var alphaHolder = composerImpl.rememberedValue()
                    if (alphaHolder === empty) {
                        alphaHolder = x.d_2.a(if (!select) 1.0f else 0.0f)
                        composerImpl.updateRememberedValue(alphaHolder)
                    }
                    val alpha = alphaHolder as x.c_2<*, *>
                    val alphaChanged = composerImpl.changedInstance(alpha) or composerImpl.changed(select) or
                        composerImpl.changedInstance(fadeSpec) or composerImpl.changed(onSelectAction)
                    var alphaEffect = composerImpl.rememberedValue()
                    if (alphaChanged || alphaEffect === empty) {
                        alphaEffect = FadeAnimationEffect(alpha, select, fadeSpec, onSelectAction, null)
                        composerImpl.updateRememberedValue(alphaEffect)
                    }
                    g1.b_2.g(composerImpl, select, alphaEffect as Function2<Any?, Any?, Any?>)
                    val alphaState = alpha.c

                    val scaleSpec = x.s1_2<Float>(animationDurationMillis, animationDelayMillis, x.x_2.a)
                    var scaleHolder = composerImpl.rememberedValue()
                    if (scaleHolder === empty) {
                        // A selected option starts at 0.8 scale and animates toward its target. An
                        // unselected one starts at 1.0.
                        scaleHolder = x.d_2.a(if (!select) 1.0f else 0.8f)
                        composerImpl.updateRememberedValue(scaleHolder)
                    }
                    val scale = scaleHolder as x.c_2<*, *>
                    val scaleChanged = composerImpl.changedInstance(scale) or composerImpl.changed(select) or composerImpl.changedInstance(scaleSpec)
                    var scaleEffect = composerImpl.rememberedValue()
                    if (scaleChanged || scaleEffect === empty) {
                        scaleEffect = AnimateToTargetEffect(scale, select, scaleSpec, null, 2)
                        composerImpl.updateRememberedValue(scaleEffect)
                    }
                    g1.b_2.g(composerImpl, select, scaleEffect as Function2<Any?, Any?, Any?>)
                    val scaleState = scale.c

                    // The same scale value is used for both axes, and the third argument is the
                    // current alpha.
                    val layerModifier = androidx.compose.ui.graphics.a.b(
                        ((scaleState.b as g1.m2_2<*>).value as Number).toFloat(),
                        ((scaleState.b as g1.m2_2<*>).value as Number).toFloat(),
                        ((alphaState.b as g1.m2_2<*>).value as Number).toFloat(),
                        0.0f,
                        131064
                    )
                    // Rebuilt when select, label or option changes, so the semantics always
                    // describe the current selection state.
                    val semanticsChanged = composerImpl.changed(select) or composerImpl.changed(label) or composerImpl.changedInstance(option)
                    var semantics = composerImpl.rememberedValue()
                    if (semanticsChanged || semantics === empty) {
                        semantics = OptionSemantics(select, label, option)
                        composerImpl.updateRememberedValue(semantics)
                    }
                    val semanticsModifier = z2.m_2.a(layerModifier, false, semantics as Function1<Any?, Any?>)

                    // Box layout node holding the option content
                    val measurePolicy = e0.m_2.d(s1.c_2.a, false)
                    val keyHash = g1.b_2.m(composerImpl)
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = s1.a.c(composerImpl, semanticsModifier)
                    val nodeFactory = r2.g_2.b
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    g1.b_2.r(composerImpl, measurePolicy, r2.g_2.e)
                    g1.b_2.r(composerImpl, localMap, r2.g_2.d)
                    val setKeyHash = r2.g_2.f
                    // keyHash is written when S is set or when the stored value differs from it.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        u.c0_2.w(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    g1.b_2.r(composerImpl, materialized, r2.g_2.c)
                    // Only bits 1 to 3 of changed are passed on, so 0x16 becomes 0x6.
                    content.invoke(composerImpl, changed and 0xe)
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                val composer = p2 as g1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as g1.s_2).skipping) {
                    (composer as g1.s_2).skipToGroupEnd()
                } else {
                    w0.a0_2.e(
                        w0.i0_2.h(composer, StringResources.enter_the_rec_coloured_text),
                        stateValue as g1.a1_2,
                        0,
                        0L,
                        5,
                        z1.t_2.i,
                        0,
                        0L,
                        0L,
                        contextOrArg as x1.q_2,
                        viewModel as g0.t_2,
                        null,
                        stateFlow as g1.a1_2,
                        composer,
                        1572912
                    )
                    ComposeHelpers.applyPadding(10, modifier, composer)
                    val composerImpl = composer as g1.s_2
                    composerImpl.startReplaceGroup(-1700916038)

                    // When mismatchState is true, a 12sp purpleLight text_not_match line is added
                    // under the field.
                    if ((secondViewModel as g1.t2<*>).value as Boolean) {
                        val text = w0.i0_2.h(composer, StringResources.text_not_match)
                        val baseStyle = (composerImpl.consume(x0.k4_2.b) as x0.j4_2).e
                        val fontSize = i6.x_2.J(ScreenScale.spSize(12), 4294967296L)
                        val fontWeight = g3.t_2.w
                        val style = c3.q0_2.b(
                            baseStyle,
                            ColorPalette.purpleLight,
                            fontSize,
                            fontWeight,
                            null,
                            null,
                            0L,
                            null,
                            0,
                            0L,
                            null,
                            null,
                            16777208
                        )
                        x0.i4_2.b(
                            text,
                            androidx.compose.foundation.layout.a.j(
                                modifier,
                                ScreenScale.dpSize(16),
                                ScreenScale.dpSize(0)
                            ),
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
                            65532
                        )
                    }

                    ComposeHelpers.endGroupWithSpacer(composerImpl, false, 14, modifier, composer)
                }
            }
        }
    }

    /**
     * Branch 1 takes the item list state, the per-item argument and state, and both view models.
     */
    constructor(
        detoxItems: g1.a1_2,
        itemArg: g1.k2_2,
        itemState: g1.a1_2,
        appDetoxViewModel: AppDetoxViewModel,
        landingPageViewModel: LandingPageViewModel
    ) {
        branch = 1
        stateValue = detoxItems
        contextOrArg = itemArg
        stateFlow = itemState
        secondViewModel = appDetoxViewModel
        viewModel = landingPageViewModel
    }

    /**
     * Branch 3 is served by invoke's else arm. mismatchState decides whether the mismatch text is
     * shown.
     */
    constructor(
        textState: g1.a1_2,
        textFieldOption: x1.q_2,
        textFieldScope: g0.t_2,
        extraState: g1.a1_2,
        mismatchState: g1.t2<*>
    ) {
        branch = 3
        stateValue = textState
        contextOrArg = textFieldOption
        viewModel = textFieldScope
        stateFlow = extraState
        secondViewModel = mismatchState
    }

    /**
     * Branch 2 compares option with selectedOption to decide the animation target. options only
     * supplies a size, which removes the delay when it is 1.
     */
    constructor(
        option: x0.b3_2,
        selectedOption: x0.b3_2,
        options: ArrayList<*>,
        selectionHolder: x0.z0,
        label: String
    ) {
        branch = 2
        contextOrArg = option
        stateValue = selectedOption
        stateFlow = options
        viewModel = selectionHolder
        secondViewModel = label
    }
}
