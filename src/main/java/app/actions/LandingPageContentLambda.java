/*
 * Adapts three composable calls to a single two-argument function type, choosing one by a variant
 * that only the constructors set (0, 1 or 2). Each constructor puts its arguments into six untyped
 * slots in an order of its own, and invoke casts them back in the order its composable expects. So
 * a slot's meaning depends on the variant. The defaults mask passed to the constructors is not
 * stored.
 */
package app.actions;

import app.compose.lambda.ComposableLambda;
import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import app.data.DataConverter;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.material3.ButtonElevation;
import app.settings.StrictSettingsItemsKt;
import app.ui.components2.TorteMexUi;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.syretec.galvebex.features.landingPage.LandingPageViewModel;

public final class LandingPageContentLambda implements Function2 {
    /** Selects which composable call this lambda performs. */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * Only the variant-2 constructor sets this field, so it stays null for variants 0 and 1. Those
     * variants never read it.
     */
    private ButtonElevation elevation;

    /**
     * Slots are filled in argument order, and invoke passes them in the same order to the landing
     * content call.
     */
    public LandingPageContentLambda(MutableState first, LandingPageViewModel second, MutableState third, MutableState fourth, MutableState fifth, MutableState sixth, int defaultsMask) {
        this.variant = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * The two strings and the list go into slots third to fifth, and the state and view model into
     * first and second. invoke puts them back in argument order: third, fourth, fifth, first,
     * second, sixth.
     */
    public LandingPageContentLambda(String third, String fourth, List fifth, MutableState first, LandingPageViewModel second, Function1 sixth, int defaultsMask) {
        this.variant = 1;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.first = first;
        this.second = second;
        this.sixth = sixth;
    }

    /**
     * The content lambda goes into slot second even though it is the last argument. The elevation
     * goes into its own field instead of a slot.
     */
    public LandingPageContentLambda(Function0 first, Modifier third, ButtonElevation itemStyle, Shape fourth, ButtonColors fifth, PaddingValues sixth, ComposableLambda second, int defaultsMask) {
        this.variant = 2;
        this.elevation = itemStyle;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                MutableState mutableState$iv = (MutableState) this.first;
                LandingPageViewModel viewModel = (LandingPageViewModel) this.second;
                MutableState searchQuery$delegate = (MutableState) this.third;
                MutableState filteredContent$delegate = (MutableState) this.fourth;
                MutableState expandedItems$delegate = (MutableState) this.fifth;
                MutableState isSearching$delegate = (MutableState) this.sixth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The fixed value 224263 goes through updateChangedFlags. This class has no flags
                // field that could change it.
                DataConverter.LandingContent(mutableState$iv, viewModel, searchQuery$delegate, filteredContent$delegate, expandedItems$delegate, isSearching$delegate, composer, ComposableFunctions.updateChangedFlags(224263));
                return Unit.INSTANCE;
            case 1:
                String str = (String) this.third;
                String str2 = (String) this.fourth;
                List list = (List) this.fifth;
                MutableState mutableState = (MutableState) this.first;
                LandingPageViewModel landingPageViewModel = (LandingPageViewModel) this.second;
                Function1 function1 = (Function1) this.sixth;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Returns Unit after the item is drawn. The fixed flag 24961 goes through
                // updateChangedFlags.
                StrictSettingsItemsKt.BlockNewInstallItem(str, str2, list, mutableState, landingPageViewModel, function1, composer2, ComposableFunctions.updateChangedFlags(24961));
                return Unit.INSTANCE;
            // Reached only by variant 2, since no constructor sets any other value.
            default:
                Function0 function0 = (Function0) this.first;
                Modifier modifier2 = (Modifier) this.third;
                Shape fontWeightValue = (Shape) this.fourth;
                ButtonColors buttonColorSet = (ButtonColors) this.fifth;
                PaddingValues paddingValues = (PaddingValues) this.sixth;
                // This slot holds a ComposableLambda, and the call below casts it to Function3.
                // That cast fails unless ComposableLambda implements Function3.
                ComposableLambda composableLambda = (ComposableLambda) this.second;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The third argument is the elevation given to the constructor.
                TorteMexUi.renderSentenceItem(function0, modifier2, this.elevation, fontWeightValue, buttonColorSet, paddingValues, (kotlin.jvm.functions.Function3) composableLambda, composer3, ComposableFunctions.updateChangedFlags(805306369));
                return Unit.INSTANCE;
        }
    }
}
