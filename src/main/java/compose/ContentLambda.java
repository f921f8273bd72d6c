/*
 * Provides two composable content bodies for a DismissibleDialog, chosen by kind. Any kind other
 * than 0 draws a themed surface whose content is a kind-0 instance for the same dialog. Kind 0
 * draws SignInSignUpScreen and gives it a callback that is remembered per dialog. Both bodies skip
 * their work when the changed flags and the composer allow it.
 */
package compose;

import app.compose.runtime.ComposerConstants;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.theme.ColorSchemes;

import app.compose.helpers.ComposeHelpers;

import app.appusage.FocusSessionSwitchLambda;

import lambdas.ComposableLambdas;

public final class ContentLambda implements Function2 {
    public final DismissibleDialog owner;
    public final int kind;

    public ContentLambda(DismissibleDialog dismissibleDialog, int kind) {
        this.kind = kind;
        this.owner = dismissibleDialog;
    }

    /**
     * oA is the Composer and oB is the changed bitmask passed as a Number, following the Function2
     * shape of a composable lambda.
     */
    public final Object invoke(Object oA, Object oB) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) oA;
                ComposerImpl skippable;
                // (changed & 3) == 2: nothing changed, so the content may be skipped
                if ((((Number) oB).intValue() & 3) == 2 && (skippable = (ComposerImpl) composer).getSkipping()) {
                    skippable.skipToGroupEnd();
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // A replace group with a fixed key keeps the remembered slot at a stable
                    // position in the composition.
                    composerImpl.startReplaceGroup(811759497);
                    DismissibleDialog dismissibleDialog = owner;
                    boolean changed = composerImpl.changed(dismissibleDialog);
                    Object remembered = composerImpl.rememberedValue();
                    // A new FocusSessionSwitchLambda of case 2 is built only when the dialog
                    // instance changed or nothing is stored yet, shown by the EMPTY sentinel.
                    // Otherwise recompositions reuse the stored callback.
                    if (changed || remembered == ComposerConstants.EMPTY) {
                        remembered = new FocusSessionSwitchLambda(dismissibleDialog, 2);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function1 function = (Function1) remembered;
                    // The group is closed before the screen call so that only the remembered
                    // callback lives inside it.
                    composerImpl.endReplaceGroup();
                    ComposeHelpers.SignInSignUpScreen(function, composerImpl, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) oA;
                ComposerImpl skippable;
                // The same skip check as kind 0 lets an unchanged outer surface be skipped whole.
                if ((((Number) oB).intValue() & 3) == 2 && (skippable = (ComposerImpl) composer2).getSkipping()) {
                    skippable.skipToGroupEnd();
                } else {
                    // The kind-0 instance is wrapped as a keyed composable lambda and becomes the
                    // surface's content, so this body is the outer layer and kind 0 the inner one.
                    ColorSchemes.themedSurface(false, null, ComposableLambdas.composableLambda(-1493592325, new ContentLambda(owner, 0), composer2), composer2, 384);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
