/*
 * A Comparator whose kind picks the rule and whose target holds what that rule needs. Kind 0
 * expects an array of key selectors, kind 1 a RankProvider and kind 2 a MaterialButtonToggleGroup.
 * Any other kind expects a two-argument function returning a Number. A target of the wrong type
 * for the kind throws ClassCastException on the first compare.
 */
package comparators;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ranking.RankProvider;

public final class MultiComparator implements Comparator {
    public final int kind;
    public final Object target;

    public MultiComparator(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Compares by each selector in order and returns the first non-zero result. An
                // empty array, or keys that are all equal, makes the items count as equal.
                for (Function1 function1 : (Function1[]) this.target) {
                    int compareValues = CompareUtils.compareValues((Comparable) function1.invoke(obj), (Comparable) function1.invoke(obj2));
                    if (compareValues != 0) {
                        return compareValues;
                    }
                }
                return 0;
            case 1:
                RankProvider rankProvider = (RankProvider) this.target;
                // The reversed subtraction sorts by descending rank. For example, ranks 3 and 5
                // give 5 - 3 = 2, so the first item sorts after the second.
                return rankProvider.rank(obj2) - rankProvider.rank(obj);
            case 2:
                MaterialButton materialButton = (MaterialButton) obj;
                MaterialButton materialButton2 = (MaterialButton) obj2;
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) this.target;
                // Ordered by field B, then by pressed state, then by position in the group.
                // Boolean compareTo puts false before true, so when B matches, an unpressed button
                // sorts before a pressed one.
                int compareTo = Boolean.valueOf(materialButton.B).compareTo(Boolean.valueOf(materialButton2.B));
                if (compareTo == 0) {
                    compareTo = Boolean.valueOf(materialButton.isPressed()).compareTo(Boolean.valueOf(materialButton2.isPressed()));
                    if (compareTo == 0) {
                        compareTo = Integer.compare(materialButtonToggleGroup.indexOfChild(materialButton), materialButtonToggleGroup.indexOfChild(materialButton2));
                    }
                }
                return compareTo;
            default:
                // The function's Number is narrowed with intValue, so a Long or Double result is
                // cut down to an int.
                return ((Number) ((Function2) this.target).invoke(obj, obj2)).intValue();
        }
    }
}
