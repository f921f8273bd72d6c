/*
 * Supplies one three-argument composable body that renders either the landing page (mode 0) or a
 * padded view built by a remembered ViewFactory (mode 1). Each public constructor fixes the mode
 * and stores its arguments in the same untyped fields, so context, viewModel, state and items hold
 * different types per mode and invoke casts them back. Mode 0 builds a layout with a header from
 * LandingPageContent and a body from LandingListContent, then adds the coins host and the invite
 * screen. Mode 1 takes its padding from the scope argument.
 */
package app.friends

import android.content.Context
import app.config.ViewSettings
import app.core.CoinsHost
import app.invite.InviteFriendScreen
import app.lists.LandingListContent
import app.screen.dimen.ScreenScale
import app.ui.composables.LandingPageContent
import app.views.ViewFactory
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

// Class: LandingPageContent2
// Description: Composable lambda for the landing page scaffold (mode 0) or the padded view content (mode 1).

class LandingPageContent2 private constructor(
    val mode: Int,
    val context: Any,
    val flag: Boolean,
    val pageState: g1.a1_2,
    val viewModel: Any,
    val state: Any,
    val callbackState: g1.a1_2,
    val items: Any
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Mode 0 constructor; invoke later casts viewModel, state and items back to
     * LandingPageViewModel, g0.t_2 and List.
     */
    constructor(
        context: Context,
        flag: Boolean,
        pageState: g1.a1_2,
        viewModel: LandingPageViewModel,
        state: g0.t_2,
        callbackState: g1.a1_2,
        items: List<*>
    ) : this(0, context, flag, pageState, viewModel, state, callbackState, items)

    /**
     * Mode 1 constructor; here viewModel holds the i.h_2 launcher, state holds the ViewSettings
     * and items holds a g1.a1_2.
     */
    constructor(
        context: d.h_2,
        pageState: g1.a1_2,
        callbackState: g1.a1_2,
        items: g1.a1_2,
        viewModel: i.h_2,
        state: ViewSettings,
        flag: Boolean
    ) : this(1, context, flag, pageState, viewModel, state, callbackState, items)

    /**
     * Mode 0 ignores the scope argument, while mode 1 reads its padding from it.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (mode) {
            0 -> {
                val nodeComposer = composer as g1.n_2
                val changedFlags = (changed as Number).toInt()
                // The body is skipped only when bit 4 is set, bit 0 is clear and the composer
                // reports skipping; for example, 16 masks to 16 and may skip, while 17 masks to 17
                // and the body runs.
                if ((changedFlags and 0x11) == 16 && (nodeComposer as g1.s_2).skipping) {
                    (nodeComposer as g1.s_2).skipToGroupEnd()
                } else {
                    val horizontal = ScreenScale.scaled(0)
                    val modifier = androidx.compose.foundation.layout.a.k(s1.n_2.a, horizontal, 0.0f, 2)
                    val landingViewModel = viewModel as LandingPageViewModel
                    // The header lambda and the list body are each wrapped by o1.d_2.d with their
                    // own fixed integer key.
                    val headerContent = o1.d_2.d(-320863762, LandingPageContent(landingViewModel, pageState), nodeComposer)
                    val background = z1.t_2.i
                    val listState = state as g0.t_2
                    val itemList = items as List<*>
                    x0.t2.a(
                        modifier, null, headerContent, null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, background, 0L,
                        o1.d_2.d(809091157, LandingListContent(listState, callbackState, itemList, pageState, 5), nodeComposer),
                        nodeComposer, 390, 12779520, 98298
                    )
                    // CoinsHost and InviteFriendScreen are emitted after the main layout call, in
                    // this order, on the same composer.
                    CoinsHost.host(context as Context, flag, null, 0L, nodeComposer, 0, 12)
                    InviteFriendScreen(pageState, nodeComposer, 6)
                }
            }
            else -> {
                val launcher = viewModel as i.h_2
                val padding = scope as e0.l0_2
                val nodeComposer = composer as g1.n_2
                val changedFlags = (changed as Number).toInt()
                // Adds the "padding changed" bits when the caller left them unset
                val flags = if ((changedFlags and 6) == 0) {
                    // For example, changed 0 becomes 4 when padding differs from the last call and
                    // 2 when it does not.
                    changedFlags or (if ((nodeComposer as g1.s_2).changed(padding)) 4 else 2)
                } else {
                    changedFlags
                }
                // With padding unchanged, changed 16 becomes 18, and 18 masked with 0x13 is 18, so
                // the body may skip; a changed padding gives 20, which masks to 16, so the body
                // runs.
                if ((flags and 0x13) == 18 && (nodeComposer as g1.s_2).skipping) {
                    (nodeComposer as g1.s_2).skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.c_2.c, padding)
                    val composerImpl = nodeComposer as g1.s_2
                    composerImpl.startReplaceGroup(-153244904)
                    // Only the context and launcher instances are compared, so a new pageState,
                    // callbackState, items, settings or flag on its own keeps the previously
                    // remembered ViewFactory; the non-short-circuit or makes both comparisons run
                    // every time.
                    val changedDeps = composerImpl.changedInstance(context as d.h_2) or composerImpl.changedInstance(launcher)
                    val request = context as d.h_2
                    val settings = state as ViewSettings
                    val itemsState = items as g1.a1_2
                    var remembered = composerImpl.rememberedValue()
                    // A new ViewFactory is built when a compared instance changed or the slot
                    // still holds g1.m_2.a, and it is then stored for later recompositions.
                    if (changedDeps || remembered === g1.m_2.a) {
                        val created = ViewFactory(request, pageState, callbackState, itemsState, launcher, settings, flag)
                        composerImpl.updateRememberedValue(created)
                        remembered = created
                    }
                    val factory = remembered as Function1<*, *>
                    composerImpl.endReplaceGroup()
                    // The remembered factory is handed to b7.i0_2.r together with the padded
                    // modifier.
                    b7.i0_2.r(modifier, null, null, null, null, null, false, null, factory, composerImpl, 0, 510)
                }
            }
        }
        return Unit
    }
}
