/*
 * Draws the Continue button of an unlock page. The click action is remembered across
 * recompositions so the button does not get a new lambda on every pass. It loads the localized
 * label, opens a replace group whose key depends on the variant, and builds an UnlockAction. That
 * action is rebuilt only when the keyboard controller or the continue callback changes, or when
 * nothing is stored yet. Variant 0 then draws a light button, and any other variant draws a
 * gradient call-to-action with the same label and action.
 */
package app.actions;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import app.compose.runtime.ComposerConstants;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.resources.StringResources;
import app.ui.common.ComposeUtils;
import app.ui.components2.TorteMexUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContinueButtonContent implements Function2 {
    public final int variant;
    public final SoftwareKeyboardController backHandler;
    public final Function0 onContinue;
    public final MutableState state;

    public ContinueButtonContent(int i, MutableState mutableState, Function0 function0, SoftwareKeyboardController backHandler) {
        this.variant = i;
        this.backHandler = backHandler;
        this.onContinue = function0;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        // If no inputs changed (low bits equal 2) and the composer is skipping, the whole body is
        // skipped, including the string lookup.
        if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            String str = TorteMexUi.getStringResource(composer, StringResources.continue_tag);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Each variant gets its own group key, so the remembered action of one variant is
            // never read as the other's.
            composerImpl.startReplaceGroup(i == 0 ? 280706423 : -1585863217);
            SoftwareKeyboardController backHandler = this.backHandler;
            boolean zF = composerImpl.changed(backHandler);
            Function0 trigger = this.onContinue;
            // The comparison covers only the controller and the callback, not the state. Replacing
            // the MutableState while keeping the other two leaves the old action in place.
            boolean zF2 = zF | composerImpl.changed(trigger);
            Object objK = composerImpl.rememberedValue();
            // EMPTY marks a slot that has never been filled, so the first composition builds the
            // action even when nothing changed.
            if (zF2 || objK == ComposerConstants.EMPTY) {
                switch (i) {
                    case 0:
                        MutableState context = this.state;
                        objK = new UnlockAction(0, context, trigger, backHandler);
                        break;
                    default:
                        MutableState context2 = this.state;
                        objK = new UnlockAction(1, context2, trigger, backHandler);
                        break;
                }
                composerImpl.updateRememberedValue(objK);
            }
            Function0 function0 = (Function0) objK;
            // The group has to be closed before the button is emitted, so that the button's own
            // slots stay outside the remembered-value group.
            composerImpl.endReplaceGroup();
            switch (i) {
                case 0:
                    ComposeUtils.LightButton(str, null, function0, composerImpl, 0, 2);
                    break;
                default:
                    ComposeUtils.GradientCta(str, null, null, 0L, null, function0, composerImpl, 0, 62);
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
