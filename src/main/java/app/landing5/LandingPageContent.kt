/*
 * Composes the blocklist editor's header area as one column: a back button, a title, a three-tab
 * row for apps, websites and keywords, and, unless showEmptyHint is set, the input for the
 * selected tab. The index in selectedTab decides both which tab is highlighted and which input is
 * shown, and the tab click actions are what write it. Each layout node is opened with
 * startReusableNode, filled by the setters in a fixed order, given its children and closed with
 * endNode. The row's node sits inside the column's, so every start call must keep its matching
 * end.
 */
package app.landing5

import actions.AppsTabClick
import app.focus.lists.PermissionAction
import c3.q0_2
import components.BlocklistComponents
import g1.a1_2
import g1.d1_2
import app.screen.dimen.ScreenScale as Dimens
import app.compose.runtime.i2_2
import app.ui.screens.UiBase
import app.analytics.x_2
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.R
import app.theme.AppTypography as Type
import app.landing5.BackNavigationAction as HeaderAction
import app.collections.c0_2
import app.ui.components2.a0_2
import app.ui.components2.i0_2
import app.nav.i4_2

/**
 * Used as a composable content lambda: invoke takes the composer and a changed-flags integer.
 * Because selectedTab.intValue is read inside invoke, a change to it recomposes this body, so the
 * highlight and the input change together.
 */
class LandingPageContent(
    val showEmptyHint: Boolean,
    val landingViewModel: LandingPageViewModel,
    val focusViewModel: FocusSessionViewModel,
    val selectedTab: i2_2,
    val blocklistState: a1_2,
    val websitesInput: a1_2,
    val keywordsInput: a1_2,
    /** The back arrow's action where the page's host is no focus session step (the schedule form's selection). */
    val onBack: Function0<*>? = null,
) : Function2<g1.n_2, Int, Unit> {
    override fun invoke(p1: g1.n_2, p2: Int) {
        // When the flags say no argument changed and the composer can skip, the whole group is
        // left as it was and nothing below runs.
        if ((p2 and 3) == 2 && (p1 as g1.s_2).skipping) {
            p1.skipToGroupEnd()
        } else {
            val horizontalAlignment = s1.c_2.z
            val modifier = s1.n_2.a
            val columnModifier = androidx.compose.foundation.layout.a.k(
                androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), Dimens.scaledDp(20), 0.0f, 2
            )
            val columnPolicy = e0.p_2.a(e0.h_2.c, horizontalAlignment, p1, 48)
            val composer = p1 as g1.s_2
            val columnKey = composer.compositeKeyHashCode
            // Folds the 64-bit key into an Int by xoring its high half into its low half. For a
            // key of 0x1_0000_0002 the shift gives 1, the xor gives 0x1_0000_0003, and toInt keeps
            // 3.
            val columnKeyHash = (columnKey xor (columnKey ushr 32)).toInt()
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = s1.a.c(p1, columnModifier)
            val nodeFactory = r2.g_2.b
            // Opens the column's node. Its matching endNode is the last call of the else branch,
            // and the row's node opens and closes inside it.
            composer.startReusableNode()
            // The node is opened by one of two calls depending on composer.inserting; the setters below
            // run after either branch, in the order policy, locals, key hash, modifier.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = r2.g_2.e
            g1.b_2.r(p1, columnPolicy, setMeasurePolicy)
            val setLocals = r2.g_2.d
            g1.b_2.r(p1, columnLocals, setLocals)
            val setKeyHash = r2.g_2.f
            // The key hash is written only when composer.inserting is set or the value from K() differs
            // from the newly computed hash.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                c0_2.w(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = r2.g_2.c
            g1.b_2.r(p1, columnMaterialized, setModifier)
            e0.c_2.a(
                p1,
                androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), Dimens.scaledDp(0)
                )
            )
            composer.startReplaceGroup(-1751988017)
            // The changed checks are joined with or, not ||, so each one runs and records its key
            // on every composition. Short-circuiting would skip slots and misalign the reads that
            // follow.
            val changed = composer.changed(showEmptyHint) or composer.changedInstance(landingViewModel) or composer.changedInstance(focusViewModel)
            var headerAction = composer.rememberedValue()
            if (changed || headerAction === g1.m_2.a) {
                // A non-null onBack is used as given; otherwise a HeaderAction tagged 1 is built
                // from showEmptyHint and both view models. Remembering it gives the back button
                // the same instance while the keys are unchanged.
                headerAction = onBack ?: HeaderAction(showEmptyHint, landingViewModel, focusViewModel, 1)
                composer.updateRememberedValue(headerAction)
            }
            val onHeaderClick = headerAction as Function0<*>
            composer.endReplaceGroup()
            UiBase.backIconButton(0.0f, onHeaderClick, p1, 0)
            d1_2.w(14, p1, androidx.compose.foundation.layout.c_2.c(modifier, 1.0f))
            val title = i0_2.h(p1, R.string.blocklist_tag)
            val typography = Type.typography
            val titleBase = typography.e
            val fontFamily = Type.latoFamily
            val titleSize = x_2.J(Dimens.scaledSp(20), 4294967296L)
            val fontWeight = g3.t_2.v
            val titleStyle = q0_2.b(
                titleBase, a0_2.l(p1, R.color.white), titleSize, fontWeight, null, fontFamily, 0L, null, 5, 0L,
                null, null, 16744408
            )
            // The title uses the 20 scaled sp style built above, while each tab label below uses a
            // 14 scaled sp style.
            i4_2.b(
                title, androidx.compose.foundation.layout.a.m(modifier, Dimens.scaledDp(10), 0.0f, 0.0f, 0.0f, 14),
                0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, p1, 48, 0, 65532
            )
            d1_2.w(24, p1, androidx.compose.foundation.layout.c_2.c(modifier, 1.0f))
            val verticalAlignment = s1.c_2.x
            // The tab row's modifier is built from the inside out: full width first, then the
            // wrapping calls that take 40, the 1 scaled dp with color_3D3D3D, and white at 0.22,
            // with the 7 scaled dp wrapper outermost.
            val rowModifier = androidx.compose.foundation.layout.a.i(
                d1_2.t(
                    40,
                    o3.a.F(
                        40, androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), Dimens.scaledDp(1),
                        a0_2.l(p1, R.color.color_3D3D3D)
                    ),
                    z1.t_2.b(0.22f, a0_2.l(p1, R.color.white))
                ),
                Dimens.scaledDp(7)
            )
            // The row reuses the column's node factory and all four setters, so it goes through
            // the same start, setter and hash steps with a row policy.
            val rowPolicy = e0.q0_2.a(e0.h_2.a, verticalAlignment, p1, 48)
            // The key hash is read again here rather than reusing the column's value, because the
            // composer's position has moved since then.
            val rowKey = composer.compositeKeyHashCode
            val rowKeyHash = (rowKey xor (rowKey ushr 32)).toInt()
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = s1.a.c(p1, rowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            g1.b_2.r(p1, rowPolicy, setMeasurePolicy)
            g1.b_2.r(p1, rowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                c0_2.w(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            g1.b_2.r(p1, rowMaterialized, setModifier)

            // All three tab labels share the same 14 scaled sp white style. They differ only in
            // their string, the index compared for the highlight and the click action.
            val appsLabel = i0_2.h(p1, R.string.apps_tag)
            val appsBase = typography.e
            val appsSize = x_2.J(Dimens.scaledSp(14), 4294967296L)
            val appsStyle = q0_2.b(
                appsBase, a0_2.l(p1, R.color.white), appsSize, fontWeight, null, fontFamily, 0L, null, 3, 0L,
                null, null, 16744408
            )
            val appsTabModifier = a4.k_2.N(modifier, 1.0f)
            // Tab indices are 0 apps, 1 websites, 2 keywords; only the tab matching
            // selectedTab.intValue gets color_01A661, the others transparent.
            i4_2.b(
                appsLabel,
                androidx.compose.foundation.layout.a.i(
                    s1.a.a(
                        d1_2.t(
                            40, appsTabModifier,
                            a0_2.l(p1, if (selectedTab.intValue == 0) R.color.color_01A661 else R.color.transparent)
                        ),
                        AppsTabClick(selectedTab, websitesInput, keywordsInput, 1)
                    ),
                    Dimens.scaledDp(9)
                ),
                0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, appsStyle, p1, 0, 0, 65532
            )

            val websitesLabel = i0_2.h(p1, R.string.websites_tag)
            val websitesBase = typography.e
            val websitesSize = x_2.J(Dimens.scaledSp(14), 4294967296L)
            val websitesStyle = q0_2.b(
                websitesBase, a0_2.l(p1, R.color.white), websitesSize, fontWeight, null, fontFamily, 0L, null, 3,
                0L, null, null, 16744408
            )
            // The websites tab's action gets keywordsInput and the view model with tag 2. The
            // keywords tab below mirrors it with websitesInput and tag 3, so each hands over the
            // other text tab's input.
            i4_2.b(
                websitesLabel,
                androidx.compose.foundation.layout.a.i(
                    s1.a.a(
                        d1_2.t(
                            40, a4.k_2.N(modifier, 1.0f),
                            a0_2.l(p1, if (selectedTab.intValue == 1) R.color.color_01A661 else R.color.transparent)
                        ),
                        PermissionAction(selectedTab, keywordsInput, landingViewModel, 2)
                    ),
                    Dimens.scaledDp(9)
                ),
                0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, websitesStyle, p1, 0, 0, 65532
            )

            val keywordsLabel = i0_2.h(p1, R.string.keywords_tag)
            val keywordsBase = typography.e
            val keywordsSize = x_2.J(Dimens.scaledSp(14), 4294967296L)
            val keywordsStyle = q0_2.b(
                keywordsBase, a0_2.l(p1, R.color.white), keywordsSize, fontWeight, null, fontFamily, 0L, null, 3,
                0L, null, null, 16744408
            )
            i4_2.b(
                keywordsLabel,
                androidx.compose.foundation.layout.a.i(
                    s1.a.a(
                        d1_2.t(
                            40, a4.k_2.N(modifier, 1.0f),
                            a0_2.l(p1, if (selectedTab.intValue == 2) R.color.color_01A661 else R.color.transparent)
                        ),
                        PermissionAction(selectedTab, websitesInput, landingViewModel, 3)
                    ),
                    Dimens.scaledDp(9)
                ),
                0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, keywordsStyle, p1, 0, 0, 65532
            )
            // Closes the tab row's node; the column's node stays open for the input area that
            // follows.
            composer.endNode()

            composer.startReplaceGroup(-1751802430)
            // With showEmptyHint set, neither the 16 scaled dp gap nor any input is composed, and
            // only the closing calls below run.
            if (!showEmptyHint) {
                e0.c_2.a(p1, androidx.compose.foundation.layout.c_2.d(modifier, Dimens.scaledDp(16)))
                // Index 0 shows the app search over blocklistState and 1 shows the websites entry
                // input. Every other value, 2 included, shows the keywords entry input.
                val tab = selectedTab.intValue
                if (tab != 0) {
                    if (tab != 1) {
                        // Each branch sits in its own replace group with a separate key, so
                        // switching tabs swaps the group's content instead of reusing the previous
                        // input's slots.
                        composer.startReplaceGroup(1529156429)
                        BlocklistComponents.EntryInput(keywordsInput, i0_2.h(p1, R.string.add_keywords_tag), p1, 6)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1528970925)
                        BlocklistComponents.EntryInput(websitesInput, i0_2.h(p1, R.string.add_websites_tag), p1, 6)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.startReplaceGroup(1528846057)
                    BlocklistComponents.AppSearch(blocklistState, p1, 6)
                    composer.endReplaceGroup()
                }
            }
            o3.a.K(composer, false, 19, modifier, p1)
            // Closes the column's node opened at the start of the else branch.
            composer.endNode()
        }
    }
}
