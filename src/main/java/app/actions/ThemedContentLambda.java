package app.actions;

import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.compose.screens.ToastHelper;
import androidx.compose.ui.Modifier;
import app.data.DataConverter;
import app.interaction.InteractionState;
import app.style.FontWeightValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Two composable calls behind one Function2. The constructor fixes the variant, and enabled is
 * kept as its own primitive field rather than an Object slot.
 */
public final class ThemedContentLambda implements Function2 {
    public final int flags;
    /** Selects which composable call this lambda performs. */
    public final int variant;
    public final Object first;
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
    public final Object invoke(Object obj, Object obj2) {
        int i = this.flags;
        switch (this.variant) {
            case 0:
                String text = (String) this.first;
                String l = (String) this.second;
                MutableState isFocused = (MutableState) this.third;
                Function1 function1 = (Function1) this.fourth;
                // The lowest bit is set before conversion; for example, flags 2 becomes 3.
                int i2 = i | 1;
                // The second argument must be a non-null Integer, or the cast throws. Its value is
                // not used.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int t = ComposableFunctions.updateChangedFlags(i2);
                DataConverter.ContentField(text, l, this.enabled, isFocused, function1, composer, t);
                return Unit.INSTANCE;
            // Only variant 1 reaches here. That is the constructor whose first argument is a
            // Modifier.
            default:
                Modifier text2 = (Modifier) this.first;
                ToastHelper toastHelper = (ToastHelper) this.second;
                InteractionState interactionState = (InteractionState) this.third;
                FontWeightValue textStyle = (FontWeightValue) this.fourth;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int t2 = ComposableFunctions.updateChangedFlags(i | 1);
                androidx.compose.material3.a.b(text2, this.enabled, toastHelper, interactionState, textStyle, composer2, t2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Slot order matches the call: modifier, enabled, toast helper, interaction state, text style.
     */
    public ThemedContentLambda(Modifier first, boolean enabled, ToastHelper second, InteractionState third, FontWeightValue fourth, int flags) {
        this.variant = 1;
        this.first = first;
        this.enabled = enabled;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }
}
