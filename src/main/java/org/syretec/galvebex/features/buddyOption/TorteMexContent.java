/*
 * Compose content for TorteMexDialog that shows one of three confirmation screens. On first
 * composition it remembers a MutableState seeded from the dialog arguments' dialogType, and every
 * pass switches on that state's current string. PIN, PASSWORD and LONG_SENTENCE each render their
 * screen with the arguments' confirmationType and a remembered cancel and success DialogCallback,
 * while any other string renders nothing. Each callback pair uses its own two action codes, so the
 * dialog can tell the screens' actions apart.
 */
package org.syretec.galvebex.features.buddyOption;

import androidx.compose.runtime.d_2;

import app.callbacks.DialogCallback;
import app.dialogs.ConfirmationType;
import app.password.ComposeUtils;
import no.AppHelpers;
import app.ui.components2.TorteMexUi;

import androidx.compose.runtime.MutableState;
import g1.m_2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TorteMexContent implements Function2 {
    public final TorteMexDialog dialog;

    public TorteMexContent(TorteMexDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the Composer and the second carries the change flags as a Number.
        Composer composer = (Composer) obj;

        // When the low two bits of the change flags equal 2 and the composer is skipping, the body
        // is skipped and the earlier output stays in place.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(38206023);
            Object nextSlot = composer.rememberedValue();
            // The state is created only when the slot is empty, so later recompositions keep the
            // same state and ignore later changes to the arguments' dialogType.
            if (nextSlot == m_2.a) {
                BuddyOptions companion = TorteMexDialog.Companion;
                nextSlot = d_2.j(dialog.getArgs().dialogType);
                composer.updateRememberedValue(nextSlot);
            }
            final MutableState dialogType = (MutableState) nextSlot;

            composer.endReplaceGroup();

            // The stored value is cast to String; a null value would make the switch throw
            // NullPointerException.
            String currentType = (String) dialogType.getValue();

            switch (currentType) {
                case "PIN": {
                    composer.startReplaceGroup(1184942514);
                    BuddyOptions companion2 = TorteMexDialog.Companion;
                    final ConfirmationType confirmationType = dialog.getArgs().confirmationType;

                    composer.startReplaceGroup(38226981);
                    // Each callback is rebuilt only when the dialog instance changes or the slot
                    // is empty; otherwise the remembered lambda is reused, so the screen receives
                    // the same instance across recompositions.
                    boolean cancelInvalid = composer.changedInstance(dialog);
                    Object cancelNext = composer.rememberedValue();
                    if (cancelInvalid || cancelNext == m_2.a) {
                        // The DialogCallback code picks the action: 2 and 3 here, 4 and 5 for
                        // PASSWORD, 0 and 1 for LONG_SENTENCE.
                        cancelNext = new DialogCallback(dialog, 2);
                        composer.updateRememberedValue(cancelNext);
                    }
                    final Function0 onCancel = (Function0) cancelNext;
                    composer.endReplaceGroup();

                    composer.startReplaceGroup(38230931);
                    boolean successInvalid = composer.changedInstance(dialog);
                    Object successNext = composer.rememberedValue();
                    if (successInvalid || successNext == m_2.a) {
                        successNext = new DialogCallback(dialog, 3);
                        composer.updateRememberedValue(successNext);
                    }
                    final Function0 onSuccess = (Function0) successNext;
                    composer.endReplaceGroup();

                    // Unlike the other two screens, the PIN screen receives the dialogType state
                    // object itself.
                    AppHelpers.PinVerificationScreen(confirmationType, dialogType, onCancel, onSuccess, composer, 48);
                    composer.endReplaceGroup();
                    break;
                }
                case "PASSWORD": {
                    composer.startReplaceGroup(1185328929);
                    BuddyOptions companion3 = TorteMexDialog.Companion;
                    ConfirmationType confirmationType2 = dialog.getArgs().confirmationType;

                    composer.startReplaceGroup(38239013);
                    boolean cancelInvalid2 = composer.changedInstance(dialog);
                    Object cancelNext2 = composer.rememberedValue();
                    if (cancelInvalid2 || cancelNext2 == m_2.a) {
                        cancelNext2 = new DialogCallback(dialog, 4);
                        composer.updateRememberedValue(cancelNext2);
                    }
                    final Function0 onCancel2 = (Function0) cancelNext2;
                    composer.endReplaceGroup();

                    composer.startReplaceGroup(38242963);
                    boolean successInvalid2 = composer.changedInstance(dialog);
                    Object successNext2 = composer.rememberedValue();
                    if (successInvalid2 || successNext2 == m_2.a) {
                        successNext2 = new DialogCallback(dialog, 5);
                        composer.updateRememberedValue(successNext2);
                    }
                    final Function0 onSuccess2 = (Function0) successNext2;
                    composer.endReplaceGroup();

                    // The password screen gets only the confirmation type and the two callbacks.
                    ComposeUtils.ConfirmPasswordDialog(confirmationType2, onCancel2, onSuccess2, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
                case "LONG_SENTENCE": {
                    composer.startReplaceGroup(1184577923);
                    BuddyOptions companion4 = TorteMexDialog.Companion;
                    final ConfirmationType confirmationType3 = dialog.getArgs().confirmationType;

                    composer.startReplaceGroup(38214725);
                    boolean cancelInvalid3 = composer.changedInstance(dialog);
                    Object cancelNext3 = composer.rememberedValue();
                    if (cancelInvalid3 || cancelNext3 == m_2.a) {
                        cancelNext3 = new DialogCallback(dialog, 0);
                        composer.updateRememberedValue(cancelNext3);
                    }
                    Function0 onCancel3 = (Function0) cancelNext3;
                    composer.endReplaceGroup();

                    composer.startReplaceGroup(38218675);
                    boolean successInvalid3 = composer.changedInstance(dialog);
                    Object successNext3 = composer.rememberedValue();
                    if (successInvalid3 || successNext3 == m_2.a) {
                        successNext3 = new DialogCallback(dialog, 1);
                        composer.updateRememberedValue(successNext3);
                    }
                    Function0 onSuccess3 = (Function0) successNext3;
                    composer.endReplaceGroup();

                    TorteMexUi.TorteMexScreen(confirmationType3, onCancel3, onSuccess3, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
                // Unknown types still open and close a group, so the group structure stays
                // balanced while nothing is drawn.
                default: {
                    composer.startReplaceGroup(1185649624);
                    composer.endReplaceGroup();
                    break;
                }
            }
        }
        // Unit is returned whether the body ran, was skipped or matched no type.
        return Unit.INSTANCE;
    }
}
