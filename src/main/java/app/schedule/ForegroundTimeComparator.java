/*
 * Orders AppUsageInfo entries by time in foreground, largest first, by comparing the second
 * argument's time against the first's.
 */
package app.schedule;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo;

public final class ForegroundTimeComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((AppUsageInfo) obj2).getTimeInForeground(), ((AppUsageInfo) obj).getTimeInForeground());
    }
}
