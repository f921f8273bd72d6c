/*
 * Draws a back-arrow icon button as a composable lambda that takes a Composer and a changed-flags
 * int. The button's click handler is a ComposedLandingLambda built from the same view model and
 * keyboard controller. The variant only decides whether that click lambda gets variant 0 or 1; the
 * drawing is otherwise the same in both branches.
 */
package app.actions;

import app.screen.dimen.ScreenScale;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.compose.ui.ClickModifiers;
import app.compose.ui.ModifierCompanion;

import org.syretec.galvebex.features.landingPage.LandingPageViewModel;

import app.resources.DrawableResources;

import app.ui.components2.IconProvider;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.compose.helpers.IconButtonComposable;

public final class BackArrowComposable implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    /**
     * Handed on unchanged to the click lambda; this class never calls it itself.
     */
    public final SoftwareKeyboardController onBack;
    public final LandingPageViewModel viewModel;

    public BackArrowComposable(LandingPageViewModel landingPageViewModel, SoftwareKeyboardController backHandler, int i) {
        this.variant = i;
        this.viewModel = landingPageViewModel;
        this.onBack = backHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer2 = (Composer) obj;
                // The low two bits of the flags decide whether the body may be skipped. Flags 6
                // give 6 & 3 = 2, and the body is skipped if the composer is skipping; flags 1
                // give 1, and the button is always emitted. The ComposerImpl cast is only reached
                // in the first case.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer2;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // A new click lambda is built on each run of this body, and here it gets variant
                // 0. The icon is resolved from back_arrow_new, and the modifier is built from the
                // companion and 32 scaled by ScreenScale.
                IconButtonComposable.IconButton(IconProvider.resolve(DrawableResources.back_arrow_new, 0, composer2), ClickModifiers.clickable(androidx.compose.foundation.layout.c_2.j(ModifierCompanion.INSTANCE, ScreenScale.scaleInt(32)), new ComposedLandingLambda(this.viewModel, this.onBack, 0)), null, null, 0.0f, composer2, 48, 120);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer3;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                IconButtonComposable.IconButton(IconProvider.resolve(DrawableResources.back_arrow_new, 0, composer3), ClickModifiers.clickable(androidx.compose.foundation.layout.c_2.j(ModifierCompanion.INSTANCE, ScreenScale.scaleInt(32)), new ComposedLandingLambda(this.viewModel, this.onBack, 1)), null, null, 0.0f, composer3, 48, 120);
                return Unit.INSTANCE;
        }
    }
}
