/*
 * Supplies six composable bodies selected by caseIndex, in two kinds. Cases 0 and 2, and any index
 * outside 0 to 4, take PaddingValues, pad a modifier with them and show a SheetPanel. That panel's
 * callback is a remembered FlagStateUpdate built from expanded. Cases 1, 3 and 4 take a
 * LazyItemScope and pass a height chosen by expanded to e0.c_2.a. The three SheetPanel branches
 * differ only in their replace-group key and the integer given to FlagStateUpdate.
 */
package app.onboarding2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.callbacks.FlagStateUpdate
import app.screen.dimen.ScreenScale
import app.community.post.SheetPanel

/**
 * OnBoardingBackgroundContent builds this with indices 0, 2 and 5, so from there only the three
 * SheetPanel branches run.
 */
class OnBoardingItemContent(
    val expanded: Boolean,
    val caseIndex: Int
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val paddingValue = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The composer is asked about paddingValue only when the bits under mask 6 are
                // clear; it ORs in 4 if the value changed and 2 if not. Trace: changed = 16 with
                // unchanged padding gives dirty = 18, and 18 and 0x13 = 18, so a skipping composer
                // skips. With changed padding, dirty = 20, and 20 and 0x13 = 16, so the panel is
                // composed again.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(paddingValue)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.c_2.c(
                        Modifier, 1.0f
                    ).padding(paddingValue)
                    val composerImpl = composer as Composer
                    // The remembered callback is read and written inside this keyed group. The
                    // group is closed before SheetPanel is called, so the panel's own slots stay
                    // outside it.
                    composerImpl.startReplaceGroup(1634688062)
                    val flag = expanded
                    val flagChanged = composerImpl.changed(flag)
                    var callback = composerImpl.rememberedValue()
                    // A new FlagStateUpdate is built only when the slot is still empty (first
                    // composition) or when expanded differs from the value last compared.
                    // Otherwise the same instance goes to SheetPanel again.
                    if (flagChanged || callback == Composer.Empty) {
                        callback = FlagStateUpdate(flag, 19)
                        composerImpl.updateRememberedValue(callback)
                    }
                    composerImpl.endReplaceGroup()
                    SheetPanel(modifier, null, null, null, null, null, false, null, callback as Function1<Any?, Unit>, composerImpl, 0, 510)
                }
            }

            1 -> {
                // The cast result is unused; the line only makes the call throw when the first
                // argument has any other type.
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // expanded picks the larger size: 50 rather than 20 here, 64 rather than 30 in
                    // case 3, and 40 rather than 25 in case 4. Each value is run through
                    // ScreenScale.scaleInt before it reaches c_2.j.
                    val height = ScreenScale.scaleInt(if (expanded) 50 else 20)
                    e0.c_2.a(composer, androidx.compose.foundation.layout.c_2.j(Modifier, height))
                }
            }

            // Same as case 0 except for the group key and FlagStateUpdate index 20.
            2 -> {
                val paddingValue = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(paddingValue)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.c_2.c(
                        Modifier, 1.0f
                    ).padding(paddingValue)
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(-1566529023)
                    val flag = expanded
                    val flagChanged = composerImpl.changed(flag)
                    var callback = composerImpl.rememberedValue()
                    if (flagChanged || callback == Composer.Empty) {
                        callback = FlagStateUpdate(flag, 20)
                        composerImpl.updateRememberedValue(callback)
                    }
                    composerImpl.endReplaceGroup()
                    SheetPanel(modifier, null, null, null, null, null, false, null, callback as Function1<Any?, Unit>, composerImpl, 0, 510)
                }
            }
            3 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val height = ScreenScale.scaleInt(if (expanded) 64 else 30)
                    e0.c_2.a(composer, androidx.compose.foundation.layout.c_2.j(Modifier, height))
                }
            }
            4 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val height = ScreenScale.scaleInt(if (expanded) 40 else 25)
                    e0.c_2.a(composer, androidx.compose.foundation.layout.c_2.j(Modifier, height))
                }
            }
            else -> {
                // Reached for index 5 and for any other value outside 0 to 4; it uses
                // FlagStateUpdate index 21.
                val paddingValue = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(paddingValue)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.c_2.c(
                        Modifier, 1.0f
                    ).padding(paddingValue)
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(-1608973643)
                    val flag = expanded
                    val flagChanged = composerImpl.changed(flag)
                    var callback = composerImpl.rememberedValue()
                    if (flagChanged || callback == Composer.Empty) {
                        callback = FlagStateUpdate(flag, 21)
                        composerImpl.updateRememberedValue(callback)
                    }
                    composerImpl.endReplaceGroup()
                    SheetPanel(modifier, null, null, null, null, null, false, null, callback as Function1<Any?, Unit>, composerImpl, 0, 510)
                }
            }
        }
        return Unit
    }

}
