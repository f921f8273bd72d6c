package app.friends

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import illustrations.Illustrations
import app.ui.sections.FriendsListSection

/**
 * ItemLambda's kinds 3 and 6, split off: kind 3 draws the empty friends zone picture
 * (Illustrations.FriendsZoneBackground, the first commit's emptyFriendZone); kind 6 calls
 * FriendsListSection, a composable without arguments (called as (composer, 0)) that no file
 * declares or describes.
 * Only LandingButtonLambdas (its items 3 and 6), which nothing calls, would construct them.
 */
class ItemLambdaAppKinds(caseIndex: Int) : ItemLambda(caseIndex) {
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
            6 -> {
                FriendsListSection(localComposer, 0)
                return
            }
            else -> super.invoke(p1, composer, p3)
        }
    }

    companion object {
        @JvmField val item3 = ItemLambdaAppKinds(3)
        @JvmField val item6 = ItemLambdaAppKinds(6)
    }
}
