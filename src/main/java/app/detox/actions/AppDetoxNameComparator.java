/*
 * Orders detox items by their detox name, handing the comparison of the two names to
 * CompareUtils.compare.
 */
package app.detox.actions;

import java.util.Comparator;

import comparators.CompareUtils;

import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel;

public final class AppDetoxNameComparator implements Comparator {
    public final int variant;

    public AppDetoxNameComparator(int i) {
        this.variant = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Every variant value takes the same path. Both arguments must be AppDetoxItemModel
        // instances, or the casts throw ClassCastException.
        switch (variant) {
            case 0:
                return CompareUtils.compare(((AppDetoxItemModel) obj).getAppDetoxName(), ((AppDetoxItemModel) obj2).getAppDetoxName());
            default:
                return CompareUtils.compare(((AppDetoxItemModel) obj).getAppDetoxName(), ((AppDetoxItemModel) obj2).getAppDetoxName());
        }
    }
}
