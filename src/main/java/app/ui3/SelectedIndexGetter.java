/*
 * Reads the list state's current layout on each call and returns the index of the last entry in
 * its visible item list, boxed as an Integer.
 */
package app.ui3;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

public final class SelectedIndexGetter implements Function0 {
    public final int branch;
    public final LazyListState owner;

    /**
     * Both branches behave the same. They return null, not -1, when the list shows no item
     * (lastOrNull of visibleItemsInfo), so callers get a nullable Integer.
     */
    @Override
    public final Object invoke() {
        Integer num = null;
        switch (this.branch) {
            case 0:
                // layoutInfo is read at call time, so the result follows the latest layout rather
                // than one captured at construction.
                LazyListItemInfo listItem = (LazyListItemInfo) CollectionsKt.lastOrNull(this.owner.getLayoutInfo().getVisibleItemsInfo());
                Object object;
                if (listItem != null) {
                    // A last visible item at position 12 gives 12; the list's total size plays no
                    // part.
                    object = Integer.valueOf(listItem.getIndex());
                } else {
                    object = null;
                }
                return object;
            default:
                LazyListItemInfo listItem2 = (LazyListItemInfo) CollectionsKt.lastOrNull(this.owner.getLayoutInfo().getVisibleItemsInfo());
                if (listItem2 != null) {
                    num = Integer.valueOf(listItem2.getIndex());
                }
                return num;
        }
    }

    public SelectedIndexGetter(LazyListState pagerState, int i) {
        this.branch = i;
        this.owner = pagerState;
    }
}
