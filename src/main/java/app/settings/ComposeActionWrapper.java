/*
 * Composable callback that renders one of several action-bearing UI pieces, chosen by the variant,
 * passing the stored action and the composer through. Each branch computes a flag value, renders
 * its composable with the stored action and returns Unit.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposableFunctions;

import app.ui.LandingPageUiKt;
import app.ui.screens.UiBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import no.AppHelpers;

public final class ComposeActionWrapper implements Function2 {
    public final int variant;
    public final Function0 action;

    public ComposeActionWrapper(Function0 function0, int i, int i2) {
        this.variant = i2;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The second argument is only forced to be a non-null Integer by the cast and getClass
        // call above; its value plays no part in the result.
        switch (i) {
            case 0:
                // Cases 0 and 1 and the default pass a base value of 7 to updateChangedFlags,
                // while cases 2 through 6 pass 1. The base never depends on any flags from the
                // caller.
                int changed = ComposableFunctions.updateChangedFlags(7);
                AppHelpers.CloseCard(this.action, composer, changed);
                return Unit.INSTANCE;
            case 1:
                int changed2 = ComposableFunctions.updateChangedFlags(7);
                UiBase.addFriendsButton(this.action, composer, changed2);
                return Unit.INSTANCE;
            case 2:
                int changed3 = ComposableFunctions.updateChangedFlags(1);
                LandingPageUiKt.showCollectButton(this.action, composer, changed3);
                return Unit.INSTANCE;
            case 3:
                int changed4 = ComposableFunctions.updateChangedFlags(1);
                LandingPageUiKt.shareButton(this.action, composer, changed4);
                return Unit.INSTANCE;
            case 4:
                int changed5 = ComposableFunctions.updateChangedFlags(1);
                LandingPageUiKt.whatsAppShareButton(this.action, composer, changed5);
                return Unit.INSTANCE;
            case 5:
                int changed6 = ComposableFunctions.updateChangedFlags(1);
                LandingPageUiKt.UpgradeBanner(this.action, composer, changed6);
                return Unit.INSTANCE;
            case 6:
                int changed7 = ComposableFunctions.updateChangedFlags(1);
                LandingPageUiKt.showGetCoinsButton(this.action, composer, changed7);
                return Unit.INSTANCE;
            // Any variant above 6, not just 7, reaches this branch and renders the permission
            // request screen.
            default:
                int changed8 = ComposableFunctions.updateChangedFlags(7);
                LandingPageUiKt.PermissionRequestScreen(this.action, composer, changed8);
                return Unit.INSTANCE;
        }
    }
}
