/*
 * Renders the app detox list inside the landing page padding. The secondary constructor stores the
 * detox and landing view models, the snapshot states and the item list in generic fields, and
 * invoke casts each field back to the type that constructor gave it. Invoke draws only when
 * variant is 1 and returns Unit for every variant. The list content object is remembered in the
 * composer and rebuilt only when one of its keyed inputs changes.
 */
package app.landing.content

import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.detox.DetoxListContent
import app.screen.dimen.ScreenScale
import e0.l0_2
import g1.a1_2
import g1.n_2
import g1.s_2
import g1.t2
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/**
 * Content blocks of several screens sharing one class; [variant] selects the block:
 * 0 landing pages, 1 app detox list, 2 scaffold with top bar, 3 sign in / sign up form.
 */
open class ScreenContent protected constructor(
    val variant: Int,
    val mainState: a1_2,
    val primary: Any,
    val secondary: Any?,
    val tertiary: Any?,
    val host: Any,
    val auxState: a1_2,
    val sideState: t2<*>,
    val modeState: t2<*>,
    val quinary: Any,
    val quaternary: Any,
    val senary: Any,
) : sh.c_2 {

    /**
     * Always sets variant to 1 and maps its arguments onto the primary constructor's fields, so
     * the casts in invoke must keep this field order.
     */
    constructor(
        quinary: SnapshotStateList<*>,
        mainState: a1_2,
        auxState: a1_2,
        sideState: a1_2,
        modeState: a1_2,
        quaternary: a1_2,
        senary: a1_2,
        secondary: t2<*>,
        tertiary: List<*>,
        primary: AppDetoxViewModel,
        host: LandingPageViewModel,
    ) : this(1, mainState, primary, secondary, tertiary, host, auxState, sideState, modeState, quinary, quaternary, senary)

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Sentinel that rememberedValue returns before anything has been stored, checked when
        // deciding whether to build the content.
        val empty = g1.m_2.a
        when (variant) {
            1 -> {
                val padding = receiver as l0_2
                val composer = composerArg as n_2
                val changed = (changedArg as Number).toInt()
                // Padding change bits: if neither bit of 6 is set, the composer is asked, giving 4
                // when padding changed and 2 when it did not.
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as s_2).changed(padding)) 4 else 2) else changed
                // Example: padding unchanged gives 2, and with changed 16 dirty is 18, so when the
                // composer is skipping the whole group is skipped.
                if ((dirty and 0x13) == 18 && (composer as s_2).skipping) {
                    (composer as s_2).skipToGroupEnd()
                } else {
                    val fill = androidx.compose.foundation.layout.c_2.c
                    val modifier = androidx.compose.foundation.layout.a.h(
                        androidx.compose.foundation.layout.a.k(fill, ScreenScale.dp(16), 0.0f, 2), padding
                    )
                    val detoxViewModel = primary as AppDetoxViewModel
                    val selectedState = secondary as t2<*>
                    val items = tertiary as List<*>
                    val landingViewModel = host as LandingPageViewModel
                    val side = sideState as a1_2
                    val mode = modeState as a1_2
                    val list = quinary as SnapshotStateList<*>
                    val fourthState = quaternary as a1_2
                    val fifthState = senary as a1_2
                    val boxPolicy = e0.m_2.d(s1.c_2.a, false)
                    val composerImpl = composer as s_2
                    val keyHash = composerImpl.compositeKeyHashCode
                    // Folds the 64-bit key hash into an Int by XORing its high and low halves.
                    val hash = (keyHash xor (keyHash ushr 32)).toInt()
                    val locals = composerImpl.currentCompositionLocalMap
                    val materialized = s1.a.c(composer, modifier)
                    val factory = r2.g_2.b
                    composerImpl.startReusableNode()
                    // A new node is created during insertion, while recomposition reuses the
                    // existing one.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    g1.b_2.r(composer, boxPolicy, r2.g_2.e)
                    g1.b_2.r(composer, locals, r2.g_2.d)
                    val setHash = r2.g_2.f
                    // The hash is written only on insertion or when the remembered value differs,
                    // which avoids a redundant write on each recomposition.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
                        u.c0_2.w(hash, composerImpl, hash, setHash)
                    }
                    g1.b_2.r(composer, materialized, r2.g_2.c)
                    composerImpl.startReplaceGroup(-1023816921)
                    val state = mainState
                    val changedAny = composerImpl.changed(state) or composerImpl.changedInstance(detoxViewModel) or
                        composerImpl.changed(selectedState) or composerImpl.changedInstance(items) or composerImpl.changedInstance(landingViewModel)
                    var content = composerImpl.rememberedValue()
                    // Only mainState, the two view models, selectedState and items key the cache,
                    // so the other states keep the values captured at build time.
                    if (changedAny || content == empty) {
                        content = DetoxListContent(
                            list, auxState, side, state, mode, fourthState, fifthState, selectedState, items,
                            detoxViewModel, landingViewModel
                        )
                        composerImpl.updateRememberedValue(content)
                    }
                    val listContent = content as Function1<*, *>
                    composerImpl.endReplaceGroup()
                    // Gives the fill modifier and the remembered content to the list call, along
                    // with the constant flags 6 and 510.
                    b7.i0_2.r(fill, null, null, null, null, null, false, null, listContent, composer, 6, 510)
                    // Closes the node opened by startReusableNode above, and the two calls must
                    // stay paired.
                    composerImpl.endNode()
                }
            }
        }
        return Unit
    }
}
