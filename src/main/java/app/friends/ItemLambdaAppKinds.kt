package app.friends

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import illustrations.Illustrations

/**
 * ItemLambda's kind 3, split off: the empty friends zone picture (Illustrations.FriendsZoneBackground,
 * the first commit's emptyFriendZone). Kind 6 (FriendsListSection, a composable without arguments
 * that no file declares or describes) stands in ItemLambdaWaitingKinds.
 * Only LandingButtonLambdas (its items 3 and 6), which nothing calls, would construct them.
 */
open class ItemLambdaAppKinds(caseIndex: Int) : ItemLambda(caseIndex) {
    override fun invoke(p1: LazyItemScope, composer: Composer, p3: Int) {
        val localComposer = composer
        if ((p3 and 0x11) == 16 && localComposer.skipping) {
            localComposer.skipToGroupEnd()
            return
        }
        when (caseIndex) {
            3 -> {
                Illustrations.FriendsZoneBackground(localComposer, 0)
                return
            }
            else -> super.invoke(p1, composer, p3)
        }
    }

    companion object {
        @JvmField val item3 = ItemLambdaAppKinds(3)
    }
}
