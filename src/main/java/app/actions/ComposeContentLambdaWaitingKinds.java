/*
 * Turns a two-argument call, a Composer and an Integer, into one of four composable calls chosen
 * by the inherited variant field. Each branch casts the inherited first to fourth slots to the
 * types its callee expects. Variants 1 to 3 build their changed value from the inherited flags,
 * and variant 6 builds it from the constant 1. Any other variant goes to ComposeContentLambda's
 * invoke, so the superclass constructor must already have stored variant, flags and the four
 * slots.
 */
package app.actions;

import app.compose.lambda.ComposableLambda;
import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.compose.ui.ContentAlignment;
import app.premium.ui.PremiumComposablesKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.screentime.ScreenTimeTask;
import app.screentime.ScreenTimeTaskViews;
import app.text.ContentScope;
import app.ui.style.ItemStyle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.syretec.galvebex.features.coinFeature.CoinFeatureViewModel;

/**
 * (r33-c) ComposeContentLambda's variants 1, 2, 3 and 6, split off, lines intact (the coin pack
 * sheet android.support.v4.media.session.a.j, the animated content over app.text.ContentScope, the
 * screen-time task item and the premium plan button PremiumComposablesKt.PlanSelectButton). The
 * other variants are ComposeContentLambda's own.
 */
public class ComposeContentLambdaWaitingKinds extends ComposeContentLambda {

    /**
     * All four slots and both ints go to the superclass unchanged, and that superclass decides
     * which int becomes variant and which becomes flags.
     */
    public ComposeContentLambdaWaitingKinds(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        super(obj, obj2, obj3, obj4, i, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Flags are read once, before the switch. Variant 6 passes them as the callee's first
        // argument, while variants 1 to 3 fold them into the changed value.
        int i = this.flags;
        switch (this.variant) {
            case 1:
                // The slots are not stored in callee order: the third slot is passed first and the
                // first slot second, so callers must store the list in the first slot and the
                // MutableState in the third.
                MutableState showBottomSheet = (MutableState) this.third;
                List option = (List) this.first;
                CoinFeatureViewModel selectedOption = (CoinFeatureViewModel) this.second;
                SnapshotStateList coinPackDisplayList = (SnapshotStateList) this.fourth;
                // Every branch casts the Integer argument and checks it for null, but never reads
                // its value. A non-Integer argument fails with ClassCastException and a null one
                // with NullPointerException.
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The lowest bit is set on flags before conversion; for example, flags 4 becomes
                // 5.
                int t2 = ComposableFunctions.updateChangedFlags(i | 1);
                android.support.v4.media.session.a.j(showBottomSheet, option, selectedOption, coinPackDisplayList, composer2, t2);
                return Unit.INSTANCE;
            case 2:
                ComposableLambda animateUtils = (ComposableLambda) this.first;
                ContentScope scope = (ContentScope) this.second;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Unlike the other branches, the lowest bit is set after conversion rather than on
                // the input flags.
                animateUtils.invoke(scope, this.third, this.fourth, composer3, ComposableFunctions.updateChangedFlags(i) | 1);
                return Unit.INSTANCE;
            case 3:
                Modifier option2 = (Modifier) this.first;
                ScreenTimeTask screenTimeTask = (ScreenTimeTask) this.second;
                // Unlike variant 1, the slots reach TaskItem in their stored order, first to
                // fourth.
                ContentAlignment sheetState = (ContentAlignment) this.third;
                ItemStyle onDismiss = (ItemStyle) this.fourth;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                ScreenTimeTaskViews.TaskItem(option2, screenTimeTask, sheetState, onDismiss, composer4, ComposableFunctions.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 6:
                // The second slot is passed before the first, and the fourth slot must be a
                // Function0. The changed value comes from the constant 1, so it never depends on
                // this.flags.
                String str = (String) this.second;
                String selected2 = (String) this.first;
                String subtitle = (String) this.third;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                PremiumComposablesKt.PlanSelectButton(i, str, selected2, subtitle, (Function0) this.fourth, composer7, ComposableFunctions.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // Variants 0, 4 and 5, and any value not listed above, are handled by
                // ComposeContentLambda's own invoke.
                return super.invoke(obj, obj2);
        }
    }
}
