package invite

import org.syretec.galvebex.features.inviteFriend.data.UserFriendsDisplayItem

/** The friends list order (kind 0, the only one used): by rank, unranked last. */
class FriendSortComparator(private val kind: Int) : Comparator<UserFriendsDisplayItem> {
    override fun compare(first: UserFriendsDisplayItem, second: UserFriendsDisplayItem): Int =
        (first.rank ?: Int.MAX_VALUE).compareTo(second.rank ?: Int.MAX_VALUE)
}
