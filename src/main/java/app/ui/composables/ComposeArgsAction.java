/*
 * Calls one of three composables with a MutableState, a String key and an int, as a Compose
 * callback that takes a Composer and an Integer. The constructor overload used fixes which
 * composable runs, because each constructor writes its own kind and ignores any kind argument. Two
 * kinds pass a fixed flags constant, and the third uses index as its flags.
 */
package app.ui.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.data.DataConverter;
import app.ui.ActionRouter;
import android.support.v4.media.session.ConverterCallback;

// Recomposition lambda for composables that take a state and a string.
public final class ComposeArgsAction implements Function2 {
    public final int kind;
    public final MutableState state;
    public final String key;
    public final int index;

    /**
     * In this three-argument form kind is 2, so invoke takes the default branch, where index also
     * serves as the changed flags.
     */
    public ComposeArgsAction(final int index, final MutableState valueState, final String key) {
        this.kind = 2;
        this.state = valueState;
        this.key = key;
        this.index = index;
    }

    @Override
    public Object invoke(Object o0, Object o1) {
        Composer c = (Composer)o0;
        Integer i = (Integer)o1;
        switch (this.kind) {
            case 0:
                i.intValue();
                final int changed = ComposableFunctions.changedFlags(0x1B1);
                // Argument order differs between branches. Here and in kind 1, index and flags
                // come first; in the default branch, state and key come first.
                DataConverter.StateTextItem(this.index, changed, c, this.state, this.key);
                return Unit.INSTANCE;
            case 1:
                i.intValue();
                final int changed2 = ComposableFunctions.changedFlags(0x7);
                ActionRouter.StateLabelRow(this.index, changed2, c, this.state, this.key);
                return Unit.INSTANCE;
            default:
                i.intValue();
                // Setting the low bit: index 4 gives 4 | 1 = 5, and index 5 stays 5.
                final int changed3 = ComposableFunctions.changedFlags(this.index | 0x1);
                ConverterCallback.ExpandableSection(this.state, this.key, c, changed3);
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind is set to 0 whatever the last argument is, which selects StateTextItem with the fixed
     * flags 0x1B1.
     */
    public ComposeArgsAction(final int index, final MutableState valueState, final String key, final int kind) {
        this.kind = 0;
        this.index = index;
        this.state = valueState;
        this.key = key;
    }

    /**
     * This overload differs from the previous one only in taking the state first. Kind is set to 1
     * whatever the last argument is, which selects StateLabelRow with the fixed flags 0x7.
     */
    public ComposeArgsAction(final MutableState valueState, final int index, final String key, final int kind) {
        this.kind = 1;
        this.state = valueState;
        this.index = index;
        this.key = key;
    }
}
