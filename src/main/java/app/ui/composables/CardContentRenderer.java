/*
 * Re-invokes one of four card-like composables with arguments captured at construction. The
 * arguments sit in two untyped slots, a boolean and two int masks. Two constructors fix the kind
 * themselves and one accepts it. invoke casts the slots back to the types that the chosen kind's
 * composable expects, so each constructor and kind must agree on what goes in the slots.
 */
package app.ui.composables;

import app.sections.PostSectionKt;
import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.options.OptionComposables;
import referral.ReferralComponents;
import cards.Cards;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.syretec.galvebex.features.community.CommunityViewModel;
import org.syretec.galvebex.features.community.data.Post;

public final class CardContentRenderer implements Function2 {
    public final Object $primary;
    public final Object $secondary;
    public final boolean $toggle;
    // Selects which card composable this instance renders.
    public final int kind;
    public final int $$changed;
    public final int $$default;

    /**
     * Fixes kind 0, so invoke renders TitledCard; the click callback is stored in the second slot
     * and cast back to Function0.
     */
    public CardContentRenderer(String title, boolean showLock, Function0 onClick, int changed, int defaults) {
        this.kind = 0;
        this.$primary = title;
        this.$toggle = showLock;
        this.$secondary = onClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    /**
     * The caller's kind must match the objects passed. Kind 1 needs a Pair and a MutableState for
     * SelectableOption. Any kind other than 0–2 needs a Post and a CommunityViewModel for
     * PostSection. Otherwise the casts in invoke throw ClassCastException when the composable is
     * run, not here.
     */
    public CardContentRenderer(Object option, Object selectedState, boolean showRadioButton, int changed, int defaults, int kind) {
        this.kind = kind;
        this.$primary = option;
        this.$secondary = selectedState;
        this.$toggle = showRadioButton;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    /**
     * Fixes kind 2. Here changed and defaults do not become flags; they are handed to RewardItem
     * as ordinary int arguments after the two strings, and the flags come from the fixed 0x181.
     */
    public CardContentRenderer(int changed, int defaults, int extra, String title, String subtitle, boolean toggle) {
        this.kind = 2;
        this.$primary = title;
        this.$secondary = subtitle;
        this.$$changed = changed;
        this.$$default = defaults;
        this.$toggle = toggle;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object result = Unit.INSTANCE;
        switch (this.kind) {
            default: {
                // The TitledCard, SelectableOption and PostSection paths OR 1 into the captured
                // changed mask before updateChangedFlags and pass $$default last. For example, a
                // changed value of 6 becomes 7.
                int flags = ComposableFunctions.updateChangedFlags(this.$$changed | 1);
                PostSectionKt.PostSection((Post)this.$primary, (CommunityViewModel)this.$secondary, this.$toggle, (Composer)composer, flags, this.$$default);
                return result;
            }
            case 2: {
                int flags = ComposableFunctions.updateChangedFlags(0x181);
                ReferralComponents.RewardItem((String)this.$primary, (String)this.$secondary, this.$$changed, this.$$default, this.$toggle, (Composer)composer, flags);
                return result;
            }
            case 1: {
                int flags = ComposableFunctions.updateChangedFlags(this.$$changed | 1);
                OptionComposables.SelectableOption((Pair)this.$primary, (MutableState)this.$secondary, this.$toggle, (Composer)composer, flags, this.$$default);
                return result;
            }
            case 0: 
        }
        int flags = ComposableFunctions.updateChangedFlags(this.$$changed | 1);
        Cards.TitledCard((String)this.$primary, this.$toggle, (Function0)this.$secondary, (Composer)composer, flags, this.$$default);
        return result;
    }
}
