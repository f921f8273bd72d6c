/*
 * Implements one Compose content lambda whose body is picked by the branch number fixed at
 * construction: each of the three constructors sets a branch and stores its arguments in the five
 * shared fields, and invoke casts those fields back to the types that branch expects. invoke takes
 * the composer from its second argument and change flags from its third, and never reads the
 * first. In every branch it either skips to the group end or emits content. Branch 0 lays out the
 * landing and stats sections plus a dialog, branch 1 renders active and then inactive detox items
 * with remembered edit actions, and the else branch draws a text field with an optional mismatch
 * message.
 */
package app.chart

import android.content.Context
import androidx.compose.runtime.MutableState
import app.analytics.AppHelpers
import app.detox.actions.AppDetoxNameComparator
import app.detox.actions.EditAppDetoxAction
import app.detox2.AppDetoxUtils
import app.landing.LandingPageSection
import app.resources.ColorResources
import app.resources.StringResources
import app.schedule.DetoxSchedule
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
     * lists, 2 one animated option (split off into PageContentLambdaLibraryCopies), and 3 the text entry. Branch 3 runs in the else arm, so any
     * value other than 0 to 2 also lands there.
     */
    @JvmField
    val branch: Int

    /**
     * The value fields change meaning per branch: contextOrArg is a Context in branch 0, a g1.k2_2
     * item argument in branch 1 and a FocusRequester in branch 3, and the other fields shift the
     * same way. invoke casts them according to branch, so the constructor and the branch it sets
     * must stay paired.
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
        // Branch 0 keeps the Context, both view models and two states; overlayState is used both
        // as MutableState for the stats content and through its value for the dialog.
        branch = 0
        contextOrArg = context
        stateValue = overlayState
        viewModel = landingPageViewModel
        secondViewModel = statsPageViewModel
        stateFlow = contentState
    }

    /**
     * The casts are unchecked because every field is typed Any? and regains its real type only
     * inside the branch that reads it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Compared by identity against rememberedValue below; a match means nothing usable is
        // remembered yet, so the click action gets built.
        val empty = g1.m_2.a
        // Base modifier that every padding and size call below starts from.
        val modifier = s1.n_2.a
        when (branch) {
            0 -> {
                val composer = p2 as g1.n_2
                val changed = (p3 as Number).toInt()
                val overlayState = stateValue as g1.a1_2
                // Skips only when the masked flags equal 16 and the composer reports skipping; for
                // example changed = 16 gives 16 and 17 = 16 and may skip, while changed = 17 gives
                // 17 and always composes.
                if ((changed and 0x11) == 16 && (composer as g1.s_2).skipping) {
                    (composer as g1.s_2).skipToGroupEnd()
                } else {
                    // Container colour for x0.t2.a, passed in the argument position just before
                    // the stats body.
                    val containerColor = z1.t_2.i
                    // Receives a modifier padded by 16 scaled dp and two lambdas, one from
                    // LandingPageSection and one from StatsPageContent, which share the Context,
                    // the stats view model and both int states.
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
                                stateFlow as MutableState<Int>,
                                overlayState as MutableState<Int>
                            ),
                            composer
                        ),
                        composer,
                        390,
                        12779520,
                        98298
                    )
                    // Emitted after the container, so it is laid over it; the overlay value is
                    // cast to Boolean?, which lets a null value through to the dialog helper.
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
                // Its value is read twice, once for the active list and once for the inactive
                // list, so both lists come from the same source.
                val detoxModels = stateValue as g1.t2<*>
                if ((changed and 0x11) == 16 && (composer as g1.s_2).skipping) {
                    (composer as g1.s_2).skipToGroupEnd()
                } else {
                    // Keeps only items that DetoxSchedule reports as active, then sorts them with
                    // comparator mode 0; a null value gives a null list and no items.
                    val activeList = (detoxModels.value as List<AppDetoxItemModel>?)
                        ?.filter { DetoxSchedule.isActive(it) }
                        ?.sortedWith(AppDetoxNameComparator(0))
                    val composerImpl = composer as g1.s_2
                    // The group starts and ends even when the list is null, so the composer sees
                    // the same group structure either way.
                    composerImpl.startReplaceGroup(-1708013265)
                    if (activeList != null) {
                        val itemArg = contextOrArg as g1.k2_2
                        val itemState = stateFlow as g1.a1_2
                        for (appModel in activeList) {
                            val title = appModel.appDetoxName
                            val moment = AppDetoxUtils.formatDuration(appModel.blockTiming)
                            // moment2 and fr are the same text; fr is split into one digit per
                            // character below, and a character that is not a digit throws
                            // NumberFormatException.
                            val moment2 = appModel.daysOfWeek.toString()
                            val fr = appModel.daysOfWeek.toString()
                            val des0 = ArrayList<Int>(fr.length)
                            for (element in fr) {
                                des0.add(element.toString().toInt())
                            }
                            // For example daysOfWeek 135 gives [1, 3, 5], so remove is true only
                            // if mo.b_2().f() returns 1, 3 or 5.
                            val remove = des0.contains(mo.b_2().f())
                            // Counts comma-separated parts: "a,b,c" gives 3, and an empty string
                            // still gives 1 because split returns one empty element.
                            val quantity = appModel.selectedApps.split(",").size
                            val stringQuantity = AppDetoxUtils.formatDuration(appModel.blockUntil)
                            // Splits on comma plus space, so "a, b" gives two names but "a,b"
                            // stays one entry even though quantity counts 2.
                            val list = appModel.selectedApps.split(", ").toList()
                            val appDetoxEmoji = appModel.appDetoxEmoji
                            // An empty emoji falls back to a fixed emoji literal; any other value
                            // is shown as stored.
                            val actualEmoji = if (appDetoxEmoji.isEmpty()) {
                                "\ud83c\udfaf"
                            } else {
                                appDetoxEmoji
                            }
                            // Each item gets its own replace group so its remembered click action
                            // has a slot of its own.
                            composerImpl.startReplaceGroup(-1066304364)

                            // Uses non-short-circuit or, so all three changedInstance checks run
                            // every time and any changed instance forces a rebuild.
                            val cacheKey = composerImpl.changedInstance(homeViewModel) or composerImpl.changedInstance(appModel) or
                                composerImpl.changedInstance(landingPageState)
                            var internal = composerImpl.rememberedValue()
                            // Reuses the remembered action unless an input changed or nothing
                            // usable was remembered.
                            if (cacheKey || internal === empty) {
                                // The final argument is 0 here and 1 in the inactive list, so
                                // actions from the two lists are built differently.
                                internal = EditAppDetoxAction(homeViewModel, appModel, landingPageState, 0)
                                composerImpl.updateRememberedValue(internal)
                            }
                            val onClick = internal as Function0<Unit>

                            composerImpl.endReplaceGroup()
                            // The trailing 805306368 is a fixed flags value passed straight
                            // through to the item helper.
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

                            // A 12-unit spacer follows every item, the last one included.
                            ComposeHelpers.spacer(12, modifier, composerImpl)
                        }
                    }

                    composerImpl.endReplaceGroup()
                    // Sorts with comparator mode 1 and then drops active items, so this list holds
                    // exactly the items the first list filtered out.
                    val completedList = (detoxModels.value as List<AppDetoxItemModel>?)
                        ?.sortedWith(AppDetoxNameComparator(1))
                        ?.filterNot { DetoxSchedule.isActive(it) }
                    // Uses a different key from the active list's group so the two lists are
                    // tracked as separate groups.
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
                    // Runs after both lists, with the base modifier sized by 8 scaled dp.
                    e0.c_2.a(composerImpl, androidx.compose.foundation.layout.c_2.d(modifier, ScreenScale.dpSize(8)))
                }
            }
            else -> {
                val composer = p2 as g1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as g1.s_2).skipping) {
                    (composer as g1.s_2).skipToGroupEnd()
                } else {
                    // The text field takes a localized hint, the text state, the focus requester,
                    // the g0.t_2 value and the extra boolean state.
                    app.ui.components2.UiHelpers.SearchField(
                        w0.i0_2.h(composer, StringResources.enter_the_rec_coloured_text),
                        stateValue as MutableState<String>,
                        0,
                        0L,
                        5,
                        z1.t_2.i,
                        0,
                        0L,
                        0L,
                        contextOrArg as androidx.compose.ui.focus.FocusRequester,
                        viewModel as g0.t_2,
                        null,
                        stateFlow as MutableState<Boolean>,
                        composer,
                        1572912
                    )
                    // Padding of 10 between the field and the optional message.
                    ComposeHelpers.applyPadding(10, modifier, composer)
                    val composerImpl = composer as g1.s_2
                    // Wraps the optional message in a replace group so showing or hiding it does
                    // not shift the groups that follow.
                    composerImpl.startReplaceGroup(-1700916038)

                    // The mismatch state's value is cast to non-null Boolean, so a null value
                    // throws here.
                    if ((secondViewModel as g1.t2<*>).value as Boolean) {
                        val text = w0.i0_2.h(composer, StringResources.text_not_match)
                        // Starts from the text style read from the composition through consume and
                        // then overrides its colour, size and weight.
                        val baseStyle = (composerImpl.consume(x0.k4_2.b) as x0.j4_2).e
                        // Font size is 12 scaled sp.
                        val fontSize = i6.x_2.J(ScreenScale.spSize(12), 4294967296L)
                        val fontWeight = g3.t_2.w
                        val style = c3.q0_2.b(
                            baseStyle,
                            ColorPalette.purpleLight.value.toLong(),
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

                    // Runs whether or not the message was shown.
                    ComposeHelpers.setFlagAndBind(composerImpl, false, 14, modifier, composer)
                }
            }
        }
    }

    /**
     * Branch 1 keeps the detox items state, the item argument and state, and both view models that
     * the edit actions need.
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
     * Sets branch 3, the value the else arm of invoke handles; none of the constructors here sets
     * branch 2.
     */
    constructor(
        textState: g1.a1_2,
        textFieldOption: androidx.compose.ui.focus.FocusRequester,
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

}
