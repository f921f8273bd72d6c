package app.actions;

import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import app.compose.screens.ToastHelper;
import androidx.compose.ui.Modifier;
import app.interaction.InteractionState;
import app.style.FontWeightValue;

import kotlin.Unit;

/**
 * ThemedContentLambda's variant 1, split off: a copy of a text-field container's internals
 * (androidx.compose.material3.a.b over a modifier, enabled, and three made-up library types) that no
 * file constructs. Variant 0 stands in ThemedContentLambda.
 */
public final class ThemedContentLambdaLibraryCopies extends ThemedContentLambda {
    /**
     * Slot order matches the call: modifier, enabled, toast helper, interaction state, text style.
     */
    public ThemedContentLambdaLibraryCopies(Modifier first, boolean enabled, ToastHelper second, InteractionState third, FontWeightValue fourth, int flags) {
        super(1, first, enabled, second, third, fourth, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.flags;
        switch (this.variant) {
            case 0:
                return super.invoke(obj, obj2);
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
}
