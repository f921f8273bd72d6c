/*
 * Applies a stored int to a target whose type depends on kind: a MutableState for kind 0, a
 * RatingState for kind 1, and a SnapshotStateList for any other kind. The two-argument constructor
 * always builds kind 1. With the three-argument constructor, a target of the wrong type for its
 * kind throws ClassCastException on invoke.
 */
package app.ui.composables;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.compose.runtime.RatingState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import analytics.Analytics;

// Writes an int into a state, a rating state or a snapshot list, depending on kind.
public final class RatingStarAction implements Function0 {
    public final int kind;
    public final int value;
    public final Object target;

    public RatingStarAction(final int value, final RatingState ratingState) {
        this.kind = 1;
        this.value = value;
        this.target = ratingState;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                ((MutableState)this.target).setValue(Integer.valueOf(this.value));
                return Unit.INSTANCE;
            case 1:
                final int value = this.value;
                // With value 4 the action logged is selected_star_4. The event is logged before
                // the rating state is updated.
                Analytics.logEvent("rating", "RatingPopup", ("selected_star_" + value));
                ((RatingState)this.target).updateValue(value);
                return Unit.INSTANCE;
            default:
                ((SnapshotStateList)this.target).add(Integer.valueOf(this.value));
                return Unit.INSTANCE;
        }
    }

    public RatingStarAction(final Object target, final int value, final int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }
}
