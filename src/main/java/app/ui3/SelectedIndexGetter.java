package app.ui3;

import collections.CollectionUtils;

import kotlin.jvm.functions.Function0;

import lists.ListItem;
import lists.ListState;

public final class SelectedIndexGetter implements Function0 {
    public final int branch;
    public final ListState owner;

    /**
     * Both branches behave the same. They return null, not -1, when elementOrNull gives nothing
     * from visibleItems, so callers get a nullable Integer.
     */
    @Override
    public final Object invoke() {
        Integer num = null;
        switch (this.branch) {
            case 0:
                ListItem listItem = (ListItem) CollectionUtils.elementOrNull(this.owner.getLayoutInfo().visibleItems);
                Object object;
                if (listItem != null) {
                    object = Integer.valueOf(listItem.index);
                } else {
                    object = null;
                }
                return object;
            default:
                ListItem listItem2 = (ListItem) CollectionUtils.elementOrNull(this.owner.getLayoutInfo().visibleItems);
                if (listItem2 != null) {
                    num = Integer.valueOf(listItem2.index);
                }
                return num;
        }
    }

    public SelectedIndexGetter(ListState pagerState, int i) {
        this.branch = i;
        this.owner = pagerState;
    }
}
