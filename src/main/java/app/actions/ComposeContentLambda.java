/*
 * Adapts several composable calls to a single two-argument function type, choosing one call by an
 * integer variant. Each constructor fixes the variant and puts its arguments into four untyped
 * slots plus an int flags slot. invoke casts each slot back to the type that its variant's
 * constructor stored there. So a slot's meaning depends on the variant, and a mismatched variant
 * and slot content ends in a ClassCastException.
 */
package app.actions;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.material.Colors;
import androidx.compose.material.Shapes;

import app.compose.lambda.ComposableLambda;
import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import app.premium.ui.PremiumComposablesKt;
import app.ui.LandingPageUiKt;
import app.ui.common.ComposeUtils;
import app.ui.screens.UiBase;
import x0.j4_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.syretec.galvebex.features.coinFeature.CoinFeatureViewModel;

public class ComposeContentLambda implements Function2 {
    /** Selects which composable call this lambda performs. */
    public final int variant;
    /**
     * For some variants this value is passed straight through as an argument, not as composer
     * flags. Variant 0 passes it as the OTP input's third argument, and variants 4 and 5 pass it
     * as the second and third arguments of their composables.
     */
    public final int flags;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Builds variant 6. Here the slot names do not follow argument order: the second String goes
     * into first and the first goes into second.
     */
    public ComposeContentLambda(int flags, String second, String first, String third, Function0 fourth, int defaultsMask) {
        this.variant = 6;
        this.flags = flags;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
    }

    public ComposeContentLambda(MutableState third, List first, CoinFeatureViewModel second, SnapshotStateList fourth, int flags) {
        this.variant = 1;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * The one constructor that takes the variant as an argument. Any value outside 0 to 6 falls to
     * the default branch, which expects first to hold Colors, second typography, third Shapes and
     * fourth a ComposableLambda.
     */
    public ComposeContentLambda(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.flags = i;
    }

    public ComposeContentLambda(String second, int flags, Modifier first, Modifier third, Function0 fourth, int defaultsMask) {
        this.variant = 4;
        this.second = second;
        this.flags = flags;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
    }

    public ComposeContentLambda(String second, FontWeight first, int flags, ComposableLambda third, Function0 fourth, int defaultsMask) {
        this.variant = 5;
        this.second = second;
        this.first = first;
        this.flags = flags;
        this.third = third;
        this.fourth = fourth;
    }

    public ComposeContentLambda(Modifier first, String second, int flags, MutableState third, Function2 fourth, int defaultsMask) {
        this.variant = 0;
        this.first = first;
        this.second = second;
        this.flags = flags;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        int i = this.flags;
        switch (this.variant) {
            case 0:
                Modifier modifier2 = (Modifier) this.first;
                String currentOtp = (String) this.second;
                MutableState isOtpError = (MutableState) this.third;
                Function2 onOtpChanged = (Function2) this.fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The OTP field gets the fixed value 3073 through updateChangedFlags, not the
                // stored flags. The stored flags are used as a plain argument instead.
                int t = ComposableFunctions.updateChangedFlags(3073);
                UiBase.otpInput(modifier2, currentOtp, i, isOtpError, onOtpChanged, composer, t);
                return Unit.INSTANCE;
            // (r33-c) variants 1, 2, 3 and 6 stand, lines intact, in ComposeContentLambdaWaitingKinds.
            case 1:
            case 2:
            case 3:
            case 6:
                throw new IllegalStateException("variant " + this.variant + " is drawn by ComposeContentLambdaWaitingKinds");
            case 4:
                Modifier option3 = (Modifier) this.first;
                Modifier modifier3 = (Modifier) this.third;
                Function0 onClick = (Function0) this.fourth;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The label in slot second goes first, ahead of the int and the two modifiers. The
                // fixed flag 385 goes through updateChangedFlags.
                ComposeUtils.IconActionRow((String) this.second, i, option3, modifier3, onClick, composer5, ComposableFunctions.updateChangedFlags(385));
                return Unit.INSTANCE;
            case 5:
                FontWeight selected = (FontWeight) this.first;
                Function3 title = (Function3) this.third;
                Function0 onClick2 = (Function0) this.fourth;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                LandingPageUiKt.contentCard((String) this.second, selected, i, title, onClick2, composer6, ComposableFunctions.updateChangedFlags(200071));
                return Unit.INSTANCE;
            default:
                Colors contentColor = (Colors) this.first;
                j4_2 appTypography = (j4_2) this.second;
                Shapes isSelected = (Shapes) this.third;
                ComposableLambda content = (ComposableLambda) this.fourth;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Only this branch turns the stored flags into changed flags, with bit 0 set
                // first. For example, flags 4 becomes 5 before updateChangedFlags.
                PremiumComposablesKt.PlanCardTheme(contentColor, appTypography, isSelected, content, composer8, ComposableFunctions.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
        }
    }
}
