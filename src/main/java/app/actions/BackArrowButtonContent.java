/*
 * Draws a back-arrow icon button for an unlock page inside a composition. Clicking it runs a new
 * UnlockBackHandler built from the stored keyboard controller and back callback. The variant
 * passed to the constructor goes on to that handler, so it only decides which page name the back
 * event is logged under. The composable output is identical for both variants.
 */
package app.actions;

import app.compose.helpers.IconButtonComposable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.compose.ui.ClickModifiers;
import app.compose.ui.ModifierCompanion;
import androidx.compose.ui.graphics.painter.Painter;
import app.resources.DrawableResources;
import app.screen.dimen.ScreenScale;
import app.ui.components2.IconProvider;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BackArrowButtonContent implements Function2 {
    public final int variant;
    public final SoftwareKeyboardController backHandler;
    public final Function0 onBack;

    public BackArrowButtonContent(SoftwareKeyboardController backHandler, Function0 function0, int i) {
        this.variant = i;
        this.backHandler = backHandler;
        this.onBack = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The low two bits of the second argument are the changed flags. When they equal 2
                // and the composer reports skipping, nothing is redrawn and the group is skipped.
                // For any other flag value, such as 0 or 3, the button is emitted again.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    Painter icon = IconProvider.loadIcon(DrawableResources.back_arrow_new, 0, composer);
                    // The 32-unit size goes through ScreenScale, so the button scales with the
                    // screen instead of using a fixed pixel count.
                    float scaleInt = ScreenScale.scaleInt(32);
                    // The click handler is built again on each recomposition and not remembered.
                    // Index 0 makes UnlockBackHandler log the back press under the password unlock
                    // page.
                    IconButtonComposable.render(icon, ClickModifiers.withClick(androidx.compose.foundation.layout.c_2.j(ModifierCompanion.INSTANCE, scaleInt), new UnlockBackHandler(this.backHandler, this.onBack, 0)), null, null, 0.0f, composer, 48, 120);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            // Any variant other than 0 ends up here. It matches case 0 except that the handler
            // gets index 1, which logs under the PIN unlock page.
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    Painter icon2 = IconProvider.loadIcon(DrawableResources.back_arrow_new, 0, composer2);
                    float scaleInt2 = ScreenScale.scaleInt(32);
                    IconButtonComposable.render(icon2, ClickModifiers.withClick(androidx.compose.foundation.layout.c_2.j(ModifierCompanion.INSTANCE, scaleInt2), new UnlockBackHandler(this.backHandler, this.onBack, 1)), null, null, 0.0f, composer2, 48, 120);
                    break;
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
