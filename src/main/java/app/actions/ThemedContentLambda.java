/*
 * Adapts a content-field composable to a two-argument function type. The public constructor fixes
 * variant 0 and stores two strings, an enabled flag, a state and a change callback. invoke passes
 * them to the field with the stored flags, bit 0 set, as changed flags. The protected constructor
 * lets subclasses give any variant. For any variant other than 0, this class's invoke throws
 * IllegalStateException, so a subclass has to override invoke to handle such variants.
 */
package app.actions;

import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.data.DataConverter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class ThemedContentLambda implements Function2 {
    /**
     * The composer flags for this call, with bit 0 added at invoke time.
     */
    public final int flags;
    /** Selects which composable call this lambda performs. */
    public final int variant;
    public final Object first;
    /**
     * The only primitive slot besides the two ints. It is passed unchanged as the field's third
     * argument.
     */
    public final boolean enabled;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ThemedContentLambda(String first, String second, boolean enabled, MutableState third, Function1 fourth, int flags) {
        this.variant = 0;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        int i = this.flags;
        switch (this.variant) {
            case 0:
                String text = (String) this.first;
                String l = (String) this.second;
                MutableState isFocused = (MutableState) this.third;
                Function1 function1 = (Function1) this.fourth;
                // Setting bit 0 leaves a value that already has it unchanged. For example, 6
                // becomes 7 and 7 stays 7.
                int i2 = i | 1;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int t = ComposableFunctions.updateChangedFlags(i2);
                DataConverter.ContentField(text, l, this.enabled, isFocused, function1, composer, t);
                return Unit.INSTANCE;
            // Only variant 1 reaches here: its body stands in ThemedContentLambdaLibraryCopies.
            default:
                throw new IllegalStateException("ThemedContentLambda variant " + this.variant + ": its body stands in ThemedContentLambdaLibraryCopies");
        }
    }

    /** For ThemedContentLambdaLibraryCopies: all slots, in slot order. */
    protected ThemedContentLambda(int variant, Object first, boolean enabled, Object second, Object third, Object fourth, int flags) {
        this.variant = variant;
        this.first = first;
        this.enabled = enabled;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }
}
