/*
 * Builds one of two composable bodies for a three-argument call, chosen by which constructor made
 * the object. Mode 0 lays out the community page: a top bar from LandingPageContentLambda, the
 * post button from CommunityContentLambda and a feed from CommunityFeedLambda are handed to
 * x0.t2.a. After that, a LoadingOverlay gets the context and the Boolean in isVisibleState. Mode 1
 * draws a streak card made of a title row whose info icon runs a StateToggleLambda over
 * isVisibleState, a summary, optional progress, a divider, and a bottom row with a count and a
 * button. The shared fields hold different types per mode and are cast at use.
 */
package app.community2

import android.content.Context
import app.context.AppContextHolder
import app.feed.CommunityFeedLambda
import app.landing.LandingPageContentLambda
import app.ui.overlay.LoadingOverlay
import app.resources.ColorResources
import app.resources.DrawableResources
import app.resources.StringResources
import app.streak.StreakButton
import app.streak.StreakCount
import app.streak.StreakProgress
import app.streak.StreakSummary
import app.theme.AppTypography
import app.toggles.StateToggleLambda
import app.screen.dimen.ScreenScale
import e0.m_2
import e0.p_2
import e0.q0_2
import g1.a1_2
import g1.d1_2
import g1.n_2
import g1.s_2
import g1.t2
import app.analytics.x_2
import org.syretec.galvebex.features.community.CommunityViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.settingsPage.SettingsPageViewModel
import t8.t_2
import u.c0_2
import app.compose.helpers.t0_2
import w0.a0_2
import app.ui.components2.c1_2
import w0.e0_2
import w0.i0_2
import x.d0_2
import x0.i4_2
import z1.m0_2

/**
 * p1 is not read in either mode; p2 is the composer and p3 its change flags as a Number.
 */
class LandingPageLambda : sh.c_2 {

    /**
     * Mode 0 constructor: the community view model goes into viewModel and the Context into
     * contextOrText, while summary, extra and onClick carry the b1.g_2, g0.t_2 and a1_2 values
     * that invoke casts and passes to CommunityFeedLambda.
     */
    constructor(
        context: Context,
        landingPageViewModel: LandingPageViewModel,
        viewModel: CommunityViewModel,
        summary: b1.g_2,
        extra: g0.t_2,
        streakState: a1_2,
        isLoadingState: a1_2,
        hasStreakState: d0_2,
        onClick: a1_2,
        isVisibleState: a1_2
    ) {
        this.mode = 0
        this.contextOrText = context
        this.landingPageViewModel = landingPageViewModel
        this.viewModel = viewModel
        this.summary = summary
        this.extra = extra
        this.streakState = streakState
        this.isLoadingState = isLoadingState
        this.hasStreakState = hasStreakState
        this.onClick = onClick
        this.isVisibleState = isVisibleState
    }
    /**
     * Mode 1 constructor: contextOrText, summary and extra are plain strings for the summary,
     * count and button, onClick is the button action, and isLoadingState and hasStreakState are
     * later compared as numbers.
     */
    constructor(
        text: String,
        viewModel: SettingsPageViewModel,
        landingPageViewModel: LandingPageViewModel,
        isVisibleState: a1_2,
        streakState: a1_2,
        summary: String,
        extra: String,
        onClick: Function0<*>,
        isLoadingState: a1_2,
        hasStreakState: a1_2
    ) {
        this.mode = 1
        this.contextOrText = text
        this.viewModel = viewModel
        this.landingPageViewModel = landingPageViewModel
        this.isVisibleState = isVisibleState
        this.streakState = streakState
        this.summary = summary
        this.extra = extra
        this.onClick = onClick
        this.isLoadingState = isLoadingState
        this.hasStreakState = hasStreakState
    }

    /**
     * Fixed by the constructor used, 0 for the community page and 1 for the streak card; invoke
     * treats every value other than 0 as mode 1.
     */
    val mode: Int

    // A Context in mode 0, a String in mode 1
    val contextOrText: Any?
    val viewModel: t_2
    val landingPageViewModel: LandingPageViewModel
    /**
     * An a1_2 in mode 0, cast to t2 for CommunityFeedLambda; a Function0 in mode 1, cast to () ->
     * Unit for StreakButton.
     */
    val onClick: Any?
    val isVisibleState: a1_2
    /**
     * Passed on to CommunityFeedLambda in mode 0; in mode 1 its value must be a Boolean and gates
     * the StreakProgress block.
     */
    val streakState: t2
    /**
     * Passed on to CommunityFeedLambda in mode 0; in mode 1 its value is read as a Number and
     * compared with hasStreakState for StreakCount.
     */
    val isLoadingState: t2
    val hasStreakState: t2
    /**
     * A b1.g_2 in mode 0 and a String shown by StreakCount in mode 1; extra likewise is a g0.t_2
     * or the StreakButton label.
     */
    val summary: Any?
    val extra: Any?

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = p2 as n_2
                val changed = (p3 as Number).toInt()
                // Skips only when bits 0 and 4 of the flags read 0 and 1 and the composer reports
                // skipping: 16 and 0x11 = 16 may skip, while 17 and 0x11 = 17 composes.
                if (changed and 0x11 == 16 && (composer as s_2).skipping) {
                    (composer as s_2).skipToGroupEnd()
                } else {
                    val transparent = z1.t_2.i
                    val horizontalPadding = ScreenScale.scaleFloat(16)
                    val modifier = androidx.compose.foundation.layout.a.k(s1.n_2.a, horizontalPadding, 0.0f, 2)
                    val landingModel = landingPageViewModel
                    // Each composable slot passed to x0.t2.a is wrapped by o1.d_2.d with its own
                    // fixed key; the top bar uses LandingPageContentLambda in mode 9.
                    val topBar = o1.d_2.d(-711321287, LandingPageContentLambda(landingModel, 9), composer)
                    val communityModel = viewModel as CommunityViewModel
                    // Mode 0 of CommunityContentLambda is the post PriceButton, so it fills the
                    // floatingButton slot.
                    val floatingButton = o1.d_2.d(-1387678762, CommunityContentLambda(communityModel, 0), composer)
                    val sheetState = summary as b1.g_2
                    val listState = extra as g0.t_2
                    val feedModel = viewModel as CommunityViewModel
                    val clickState = onClick as t2
                    val streak = streakState
                    val loading = isLoadingState
                    val hasStreak = hasStreakState
                    // The feed body receives every state it needs at once, so CommunityFeedLambda
                    // sees the same summary, extra, streak, loading, hasStreak and click objects
                    // this lambda holds.
                    x0.t2.a(
                        modifier, null, topBar, null, null, floatingButton, 0, false, null, 0.0f, 0L, 0L, 0L,
                        transparent, 0L,
                        o1.d_2.d(
                            -198195424,
                            CommunityFeedLambda(sheetState, listState, streak, feedModel, loading, hasStreak, clickState),
                            composer
                        ),
                        composer, 196998, 12779520, 98266
                    )
                    // Emitted after x0.t2.a, so it follows the page in composition order;
                    // isVisibleState.value must be a Boolean and contextOrText a Context, or the
                    // casts throw.
                    LoadingOverlay(
                        contextOrText as Context,
                        isVisibleState.value as Boolean,
                        null,
                        a0_2.l(composer, ColorResources.overlay_dark_40),
                        composer,
                        0,
                        4
                    )
                }
                return Unit
            }
            else -> {
                val composer = p2 as n_2
                val changed = (p3 as Number).toInt()
                // Same skip test as mode 0.
                if (changed and 0x11 == 16 && (composer as s_2).skipping) {
                    (composer as s_2).skipToGroupEnd()
                } else {
                    val centerHorizontally = s1.c_2.A
                    val modifierCompanion = s1.n_2.a
                    val fillWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
                    // All mode-1 fields are cast up front, so a mismatched constructor argument
                    // fails before any node is opened.
                    val text = contextOrText as String
                    val settingsModel = viewModel as SettingsPageViewModel
                    val summaryText = summary as String
                    val extraText = extra as String
                    @Suppress("UNCHECKED_CAST")
                    val onClickAction = onClick as () -> Unit

                    // Outer column
                    val columnPolicy = p_2.a(e0.h_2.c, centerHorizontally, composer, 48)
                    val composerImpl = composer as s_2
                    val columnKey = composerImpl.compositeKeyHashCode
                    // Folds the key hash into an Int by XOR-ing its top 32 bits into the bottom
                    // 32; the same step is repeated for each row and box below.
                    val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
                    val columnLocalMap = composerImpl.currentCompositionLocalMap
                    val columnMaterialized = s1.a.c(composer, fillWidth)
                    val nodeFactory = r2.g_2.b
                    // Nodes are opened in turn for the column, title row, box and bottom row, each
                    // created from nodeFactory on first insertion and reused afterwards.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    // The setter values are read once and shared by every node opened below.
                    val setMeasurePolicy = r2.g_2.e
                    g1.b_2.r(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = r2.g_2.d
                    g1.b_2.r(composer, columnLocalMap, setLocalMap)
                    val setHash = r2.g_2.f
                    // As for each node here, the hash is set only when inserting or when the
                    // remembered value differs from it.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                        c0_2.w(columnHash, composerImpl, columnHash, setHash)
                    }
                    val setModifier = r2.g_2.c
                    e0.c_2.a(composer, d1_2.u(composer, columnMaterialized, setModifier, 16, modifierCompanion))

                    // Title row with the info icon
                    val spaceBetween = e0.h_2.f
                    val centerVertically = s1.c_2.x
                    // Both rows span the full width with horizontal padding of 19 through
                    // ScreenScale.
                    val titleRowModifier = androidx.compose.foundation.layout.a.k(
                        androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f),
                        ScreenScale.scaleFloat(19), 0.0f, 2
                    )
                    val titleRowPolicy = q0_2.a(spaceBetween, centerVertically, composer, 54)
                    val titleRowKey = composerImpl.compositeKeyHashCode
                    val titleRowHash = (titleRowKey xor (titleRowKey ushr 32)).toInt()
                    val titleRowLocalMap = composerImpl.currentCompositionLocalMap
                    val titleRowMaterialized = s1.a.c(composer, titleRowModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    g1.b_2.r(composer, titleRowPolicy, setMeasurePolicy)
                    g1.b_2.r(composer, titleRowLocalMap, setLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != titleRowHash) {
                        c0_2.w(titleRowHash, composerImpl, titleRowHash, setHash)
                    }
                    g1.b_2.r(composer, titleRowMaterialized, setModifier)
                    // The title is styled from AppTypography's title with a white colour, size 18
                    // through ScreenScale and weight g3.t_2.t.
                    val title = i0_2.h(composer, StringResources.current_streak)
                    val baseStyle = AppTypography.instance.title
                    val fontSize = x_2.J(ScreenScale.scaleInt(18), 4294967296L)
                    val fontWeight = g3.t_2.t
                    i4_2.b(
                        title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null,
                        c3.q0_2.b(
                            baseStyle, a0_2.l(composer, ColorResources.white), fontSize, fontWeight, null, null, 0L,
                            null, 5, 0L, null, null, 16744440
                        ),
                        composer, 0, 3072, 57342
                    )

                    // Box around the info icon
                    val boxPolicy = m_2.d(s1.c_2.a, false)
                    val boxKey = composerImpl.compositeKeyHashCode
                    val boxHash = (boxKey xor (boxKey ushr 32)).toInt()
                    val boxLocalMap = composerImpl.currentCompositionLocalMap
                    val boxMaterialized = s1.a.c(composer, modifierCompanion)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    g1.b_2.r(composer, boxPolicy, setMeasurePolicy)
                    g1.b_2.r(composer, boxLocalMap, setLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
                        c0_2.w(boxHash, composerImpl, boxHash, setHash)
                    }
                    g1.b_2.r(composer, boxMaterialized, setModifier)
                    val infoIcon = e0_2.q(DrawableResources.info_icon, 0, composer)
                    val iconModifier = androidx.compose.foundation.layout.c_2.j(modifierCompanion, ScreenScale.scaleFloat(24))
                    val visibleState = isVisibleState
                    // Clicking the info icon, sized 24 through ScreenScale, runs StateToggleLambda
                    // in mode 4 over isVisibleState, the same state that is then passed along with
                    // the streak info text.
                    t0_2.b(
                        infoIcon,
                        s1.a.a(iconModifier, StateToggleLambda(visibleState, 4)),
                        null,
                        null,
                        0.0f,
                        composer,
                        48,
                        120
                    )
                    val streakInfo = StringResources.streak_info
                    // The streak info string comes from AppContextHolder's context resources
                    // rather than from i0_2.h, which the title uses with the composer.
                    val string: String = AppContextHolder.getContext().resources.getString(streakInfo)
                    android.support.v4.media.session.a.k(visibleState, string, composer, 6)
                    // The first endNode closes the box and the second the title row, returning to
                    // the column before the summary.
                    composerImpl.endNode()
                    composerImpl.endNode()

                    e0.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, ScreenScale.scaleFloat(19)))
                    StreakSummary(text, composer, 0)
                    // The StreakProgress block, preceded by o3.a.H with 25, is composed only while
                    // streakState.value is true and sits inside replace group 204483513.
                    composerImpl.startReplaceGroup(204483513)
                    if (streakState.value as Boolean) {
                        o3.a.H(25, modifierCompanion, composer)
                        // The settings model's flags fill the low three bits and the landing
                        // model's flags start at bit 3; for example values 1 and 1 give 1 or 8 =
                        // 9.
                        val stabilityFlags = SettingsPageViewModel.l or (LandingPageViewModel.k shl 3)
                        StreakProgress(settingsModel, landingPageViewModel, composer, stabilityFlags)
                    }
                    o3.a.K(composerImpl, false, 25, modifierCompanion, composer)
                    // c1_2.a receives a full-width modifier sized 1 through ScreenScale and given
                    // the ColorResources.FF3E3E3E colour with shape m0_2.a.
                    c1_2.a(
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.a.b(
                                androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f),
                                a0_2.l(composer, ColorResources.FF3E3E3E),
                                m0_2.a
                            ),
                            ScreenScale.scaleFloat(1)
                        ),
                        0L, 0.0f, 0.0f, composer, 0, 14
                    )
                    o3.a.H(18, modifierCompanion, composer)

                    // Bottom row with the count and the button
                    val centerVerticallyBottom = s1.c_2.w
                    val bottomRowModifier = androidx.compose.foundation.layout.a.k(
                        androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f),
                        ScreenScale.scaleFloat(19), 0.0f, 2
                    )
                    val bottomRowPolicy = q0_2.a(spaceBetween, centerVerticallyBottom, composer, 54)
                    val bottomRowKey = composerImpl.compositeKeyHashCode
                    val bottomRowHash = (bottomRowKey xor (bottomRowKey ushr 32)).toInt()
                    val bottomRowLocalMap = composerImpl.currentCompositionLocalMap
                    val bottomRowMaterialized = s1.a.c(composer, bottomRowModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    g1.b_2.r(composer, bottomRowPolicy, setMeasurePolicy)
                    g1.b_2.r(composer, bottomRowLocalMap, setLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != bottomRowHash) {
                        c0_2.w(bottomRowHash, composerImpl, bottomRowHash, setHash)
                    }
                    g1.b_2.r(composer, bottomRowMaterialized, setModifier)
                    // The flag is true when isLoadingState exceeds hasStreakState as Longs: 5 and
                    // 3 give true, 3 and 3 give false, and non-numeric values throw
                    // ClassCastException.
                    StreakCount(
                        summaryText,
                        (isLoadingState.value as Number).toLong() > (hasStreakState.value as Number).toLong(),
                        composer,
                        0
                    )
                    // StreakButton gets extra as its text and onClick as its action.
                    StreakButton(extraText, onClickAction, composer, 0)
                    o3.a.K(composerImpl, true, 27, modifierCompanion, composer)
                    // Closes the bottom row opened above.
                    composerImpl.endNode()
                }
                return Unit
            }
        }
    }
}
