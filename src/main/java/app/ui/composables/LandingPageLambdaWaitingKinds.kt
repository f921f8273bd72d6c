package app.ui.composables

import app.analytics.DefaultCallback
import androidx.compose.runtime.Composer
import app.compose.runtime.ComposerConstants
import app.compose.runtime.ComposerEmpty
import app.landing.LandingPageCallback
import app.premium.ui.PremiumComposables
import app.ui.compose.ComposeUtils
import app.ui.extras.ExtraComposables
import app.ui.LandingPageUi as UiBase
import app.ui.sections.SectionComposables
import app.ui.widgets.WidgetComposables
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/**
 * LandingPageLambda's kinds 11 to 19 (split off, r31-d): each takes a Boolean in p0 and, when it is
 * true, draws a landing page through a composable that no file declares (left-out.txt). Nothing
 * constructs it.
 */
class LandingPageLambdaWaitingKinds(
    viewModel: LandingPageViewModel,
    index: Int,
) : LandingPageLambda(viewModel, index) {
    override operator fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? = when (index) {
                    11 -> {
        val booleanValue = p0 as Boolean
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        // Bits 2 and 4 of changed carry the state of the Boolean argument. When both are clear the
        // state is unknown, so the value is compared with the stored one and 4 (changed) or 2
        // (same) is set. Cases 12 to 19 repeat this.
        val dirty = if ((changed and 6) == 0) changed or (if ((composer as Composer).changed(booleanValue)) 4 else 2) else changed
        // Skips only when masking with 0x13 leaves exactly 18: the argument is known to be the
        // same (2), bit 16 is set by the caller, and bit 1 is clear. With changed 16 and an equal
        // value, dirty is 18 and the body may be skipped. With changed 17 it is 19, and with a
        // changed value it is 20, so both of those run.
        if ((dirty and 0x13) == 18 && (composer as Composer).getSkipping()) {
            (composer as Composer).skipToGroupEnd()
        } else if (booleanValue) {
            // Only a true argument emits content. A false one emits nothing and the case still
            // returns Unit.
            PremiumComposables.PremiumContent(viewModel, composer, LandingPageViewModel.stable)
        }
        Unit
    }
                    12 -> {
        val booleanValue = p0 as Boolean
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        val dirty = if ((changed and 6) == 0) changed or (if ((composer as Composer).changed(booleanValue)) 4 else 2) else changed
        if ((dirty and 0x13) == 18 && (composer as Composer).getSkipping()) {
            (composer as Composer).skipToGroupEnd()
        } else if (booleanValue) {
            UiBase.landingPageContent(viewModel, composer, LandingPageViewModel.stable)
        }
        Unit
    }
                    13 -> {
        val booleanValue = p0 as Boolean
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        val dirty = if ((changed and 6) == 0) changed or (if ((composer as Composer).changed(booleanValue)) 4 else 2) else changed
        if ((dirty and 0x13) == 18 && (composer as Composer).getSkipping()) {
            (composer as Composer).skipToGroupEnd()
        } else if (booleanValue) {
            val composerImpl = composer as Composer
            // Each remembered callback sits in its own replace group with a distinct key, so the
            // two slots are read and written separately.
            composerImpl.startReplaceGroup(-906479036)
            var firstValue: Any? = composerImpl.rememberedValue()
            val empty: ComposerEmpty = ComposerConstants.EMPTY
            // This callback has no dependency, so it is stored on first composition and reused by
            // every later one.
            if (firstValue === empty) {
                firstValue = DefaultCallback(1)
                composerImpl.updateRememberedValue(firstValue)
            }
            val firstAction = firstValue as Function0<*>
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(-906478810)
            val model = viewModel
            // The second callback captures viewModel, so it is rebuilt when a different instance
            // arrives, not only when the slot is empty.
            val instanceChanged = composerImpl.changedInstance(model)
            var secondValue: Any? = composerImpl.rememberedValue()
            if (instanceChanged || secondValue === empty) {
                secondValue = LandingPageCallback(model, 9)
                composerImpl.updateRememberedValue(secondValue)
            }
            val secondAction = secondValue as Function0<*>
            composerImpl.endReplaceGroup()
            // Both callbacks come from remembered slots, so ActionContent receives the same
            // instances across recompositions until viewModel changes.
            WidgetComposables.ActionContent("inner", firstAction, secondAction, composerImpl, 54)
        }
        Unit
    }
                    14 -> {
        val booleanValue = p0 as Boolean
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        val dirty = if ((changed and 6) == 0) changed or (if ((composer as Composer).changed(booleanValue)) 4 else 2) else changed
        if ((dirty and 0x13) == 18 && (composer as Composer).getSkipping()) {
            (composer as Composer).skipToGroupEnd()
        } else if (booleanValue) {
            android.support.v4.media.session.a.z(viewModel, composer, LandingPageViewModel.stable)
        }
        Unit
    }
                    15 -> {
        val booleanValue = p0 as Boolean
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        val dirty = if ((changed and 6) == 0) changed or (if ((composer as Composer).changed(booleanValue)) 4 else 2) else changed
        if ((dirty and 0x13) == 18 && (composer as Composer).getSkipping()) {
            (composer as Composer).skipToGroupEnd()
        } else if (booleanValue) {
            SectionComposables.SectionContent(viewModel, composer, LandingPageViewModel.stable)
        }
        Unit
    }
                    16 -> {
        val booleanValue = p0 as Boolean
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        val dirty = if ((changed and 6) == 0) changed or (if ((composer as Composer).changed(booleanValue)) 4 else 2) else changed
        if ((dirty and 0x13) == 18 && (composer as Composer).getSkipping()) {
            (composer as Composer).skipToGroupEnd()
        } else if (booleanValue) {
            ComposeUtils.PrimaryContent(viewModel, composer, LandingPageViewModel.stable)
        }
        Unit
    }
                    17 -> {
        val booleanValue = p0 as Boolean
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        val dirty = if ((changed and 6) == 0) changed or (if ((composer as Composer).changed(booleanValue)) 4 else 2) else changed
        if ((dirty and 0x13) == 18 && (composer as Composer).getSkipping()) {
            (composer as Composer).skipToGroupEnd()
        } else if (booleanValue) {
            android.support.v4.media.session.a.f(viewModel, composer, LandingPageViewModel.stable)
        }
        Unit
    }
                    18 -> {
        val booleanValue = p0 as Boolean
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        val dirty = if ((changed and 6) == 0) changed or (if ((composer as Composer).changed(booleanValue)) 4 else 2) else changed
        if ((dirty and 0x13) == 18 && (composer as Composer).getSkipping()) {
            (composer as Composer).skipToGroupEnd()
        } else if (booleanValue) {
            ComposeUtils.SecondaryContent(viewModel, composer, LandingPageViewModel.stable)
        }
        Unit
    }
                    19 -> {
        val booleanValue = p0 as Boolean
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        val dirty = if ((changed and 6) == 0) changed or (if ((composer as Composer).changed(booleanValue)) 4 else 2) else changed
        if ((dirty and 0x13) == 18 && (composer as Composer).getSkipping()) {
            (composer as Composer).skipToGroupEnd()
        } else if (booleanValue) {
            ExtraComposables.ExtraContent(viewModel, composer, LandingPageViewModel.stable)
        }
        Unit
    }
                    else -> super.invoke(p0, p1, p2)
                }
}
