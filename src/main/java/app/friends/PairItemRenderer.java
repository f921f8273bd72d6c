/*
 * Lazy-list item lambda that takes the pair at the given index and draws FindFriendOptionRow for
 * it. It passes the shared activity, view model, two int states and dialog flag along with the
 * pair. It recomputes dirty flags from the item scope and index. Only when the composer says the
 * item must run does it read inputState and draw; otherwise it keeps the earlier group.
 */
package app.friends;

import android.app.Activity;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import no.AppHelpers;
import com.airbnb.mvrx.Async;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import org.syretec.galvebex.features.inviteFriend.InviteFriendViewModel;

/**
 * Lazy-list item lambda that draws one FindFriendOptionRow per entry in pairs. The link state is read
 * from inputState each time the item is composed.
 */
public final class PairItemRenderer implements kotlin.jvm.functions.Function4 {
    public final List pairs;
    public final Activity activity;
    public final InviteFriendViewModel viewModel;
    public final MutableIntState countState;
    public final MutableIntState selectedState;
    public final MutableState dialogState;
    public final State inputState;

    public PairItemRenderer(List pairs, Activity activity, InviteFriendViewModel viewModel, MutableIntState countState, MutableIntState selectedState, MutableState dialogState, State inputState) {
        this.pairs = pairs;
        this.activity = activity;
        this.viewModel = viewModel;
        this.countState = countState;
        this.selectedState = selectedState;
        this.dialogState = dialogState;
        this.inputState = inputState;
    }

    @Override
    public final Object invoke(Object itemScopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope lazyItemScope = (LazyItemScope) itemScopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int dirty = ((Number) changedArg).intValue();
        
        // The composer is asked about the scope only when changed has no bit of mask 6 set, adding
        // 4 if it changed and 2 if not. Mask 48 does the same for index with 32 and 16.
        if ((dirty & 6) == 0) {
            if (((ComposerImpl) composer).changed(lazyItemScope)) {
                dirty |= 4;
            } else {
                dirty |= 2;
            }
        }

        if ((dirty & 48) == 0) {
            if (((ComposerImpl) composer).changed(index)) {
                dirty |= 32;
            } else {
                dirty |= 16;
            }
        }

        // Example: changed 0 with nothing new gives dirty 18; 18 & 0x93 is 18, not 146, so
        // hasChanges stays true and the row is drawn.
        boolean hasChanges = (dirty & 0x93) != 146;
        ComposerImpl composerImpl = (ComposerImpl) composer;

        if (composerImpl.shouldExecute(hasChanges, dirty & 1)) {
            Pair pair = (Pair) this.pairs.get(index);
            // The constant group key lets the composer match this row's group between
            // recompositions.
            composerImpl.startReplaceGroup(-1347742014);
            Async inputFormatted = (Async) this.inputState.getValue();

            // FindFriendOptionRow gets a fixed flags value, not bits from dirty, and receives the
            // composer as it was passed in.
            AppHelpers.FindFriendOptionRow(pair, this.activity, inputFormatted, this.viewModel, this.countState, this.selectedState, this.dialogState, composer, 1794048);
            
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
