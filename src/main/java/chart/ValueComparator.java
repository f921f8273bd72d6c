/*
 * Orders Modifier2 objects by their value field through CompareUtils.compare; other argument types
 * throw ClassCastException.
 */
package chart;

import comparators.CompareUtils;

import java.util.Comparator;

public final class ValueComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return CompareUtils.compare(((Modifier2) obj).value, ((Modifier2) obj2).value);
    }
}
