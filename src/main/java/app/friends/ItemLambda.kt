package app.friends

import androidx.compose.foundation.layout.c
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.components.InvitedMessageUsersEntry
import app.ui.components.MemberZone
import app.ui.friendzone.emptyFriendZone
import app.ui.sections.FriendsListSection

/**
 * Picks one composable item body by caseIndex; any index above 10 falls through to the else
 * branch.
 */
class ItemLambda(private val caseIndex: Int) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, composer: Composer, p3: Int) {
        val localComposer = composer
        val modifier = Modifier
        // Nothing to redraw when the composer can skip this item
        if ((p3 and 0x11) == 16 && localComposer.skipping) {
            localComposer.skipToGroupEnd()
            return
        }
        // Every case passes the same Modifier instance, so only the arguments differ between
        // items.
        when (caseIndex) {
            0 -> {
                // Cases 0 to 2 leave the when without returning, which ends the same way as the
                // explicit returns below.
                MemberZone(33, localComposer, modifier.c(1.0f))
            }
            1 -> {
                MemberZone(50, localComposer, modifier.c(1.0f))
            }
            2 -> {
                MemberZone(32, localComposer, modifier.c(1.0f))
            }
            3 -> {
                emptyFriendZone(localComposer, 0)
                return
            }
            4 -> {
                MemberZone(24, localComposer, modifier.c(1.0f))
                return
            }
            5 -> {
                MemberZone(15, localComposer, modifier.c(1.0f))
                return
            }
            6 -> {
                FriendsListSection(localComposer, 0)
                return
            }
            7 -> {
                InvitedMessageUsersEntry(19, modifier, localComposer)
                return
            }
            8 -> {
                InvitedMessageUsersEntry(38, modifier, localComposer)
                return
            }
            9 -> {
                // Cases 8 and 9 render the same entry, as do cases 1 and 10.
                InvitedMessageUsersEntry(38, modifier, localComposer)
                return
            }
            10 -> {
                MemberZone(50, localComposer, modifier.c(1.0f))
                return
            }
            else -> {
                InvitedMessageUsersEntry(8, modifier, localComposer)
                return
            }
        }
    }
}
