/*
 * Forwards the captured Modifier to one of six toolbar composables chosen by variant: 0
 * ToolbarStartContent, 1 ToolbarEndContent, 2 ToolbarIconContent, 3 ToolbarBadgeContent, 4
 * ToolbarMenuContent, and anything else ToolbarTitleContent. The incoming flags are unboxed and
 * dropped. Each target gets a fixed ComposableFunctions.updateChangedFlags value instead: 55 for
 * the first two, 7 for the badge and 1 for the others.
 */
package app.landing.lambdas;

import app.community.post.AppUtilsKt;
import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.LandingPageUiKt;
import app.ui.screens.UiBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToolbarActionLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;

    public ToolbarActionLambda(Modifier modifier2, int i, int i2) {
        this.variant = i2;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                LandingPageUiKt.ToolbarStartContent(ComposableFunctions.updateChangedFlags(55), composer, this.modifier);
                break;
            case 1:
                LandingPageUiKt.ToolbarEndContent(ComposableFunctions.updateChangedFlags(55), composer, this.modifier);
                break;
            case 2:
                UiBase.ToolbarIconContent(ComposableFunctions.updateChangedFlags(1), composer, this.modifier);
                break;
            case 3:
                UiBase.ToolbarBadgeContent(ComposableFunctions.updateChangedFlags(7), composer, this.modifier);
                break;
            case 4:
                UiBase.ToolbarMenuContent(ComposableFunctions.updateChangedFlags(1), composer, this.modifier);
                break;
            default:
                AppUtilsKt.ToolbarTitleContent(ComposableFunctions.updateChangedFlags(1), composer, this.modifier);
                break;
        }
        return Unit.INSTANCE;
    }
}
