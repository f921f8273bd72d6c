package app.friends

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.ui.sections.FriendsListSection

/**
 * ItemLambda's kind 6, split off ItemLambdaAppKinds: it calls FriendsListSection, a composable
 * without arguments (called as (composer, 0)) that no file declares or describes.
 * Only LandingButtonLambdas (its item 6), which nothing calls, would construct it.
 */
class ItemLambdaWaitingKinds(caseIndex: Int) : ItemLambdaAppKinds(caseIndex) {
    override fun invoke(p1: LazyItemScope, composer: Composer, p3: Int) {
        val localComposer = composer
        if ((p3 and 0x11) == 16 && localComposer.skipping) {
            localComposer.skipToGroupEnd()
            return
        }
        when (caseIndex) {
            6 -> {
                FriendsListSection(localComposer, 0)
                return
            }
            else -> super.invoke(p1, composer, p3)
        }
    }

    companion object {
        @JvmField val item6 = ItemLambdaWaitingKinds(6)
    }
}
