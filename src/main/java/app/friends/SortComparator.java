/*
 * Orders friend items by rank in mode 0, and contacts by name in every other mode, delegating each
 * comparison to hh.b_2.a. The mode is fixed at construction.
 */
package app.friends;

import java.util.Comparator;

import org.syretec.galvebex.features.inviteFriend.data.DisplayContactData;
import org.syretec.galvebex.features.inviteFriend.data.UserFriendsDisplayItem;

public final class SortComparator implements Comparator {

    /**
     * Decides which type both arguments are cast to. Passing items of the other type throws
     * ClassCastException.
     */
    public final int mode;

    public SortComparator(int i) {
        this.mode = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return hh.b_2.a(((UserFriendsDisplayItem) obj).getRank(), ((UserFriendsDisplayItem) obj2).getRank());
            case 1:
                // Modes 1, 2 and any other value all compare DisplayContactData by name.
                return hh.b_2.a(((DisplayContactData) obj).getName(), ((DisplayContactData) obj2).getName());
            case 2:
                return hh.b_2.a(((DisplayContactData) obj).getName(), ((DisplayContactData) obj2).getName());
            default:
                return hh.b_2.a(((DisplayContactData) obj).getName(), ((DisplayContactData) obj2).getName());
        }
    }
}
