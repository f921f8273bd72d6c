package app.compose.content

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import app.referral.InviteScreenContent

/**
 * The items of a lazy list, picked by [kind]. Kind 10 is the referral (share) page's list, which
 * InviteScreenContent's page content hands to its SheetPanel: the fixed items of
 * InviteScreenContent's companion in their order (gap, background picture, gap, title, gap,
 * subtitle, gap).
 */
class DispatcherHolder(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val list = scope as LazyListScope
        when (kind) {
            10 -> listOf(
                InviteScreenContent.GAP_102_ITEM, InviteScreenContent.BACKGROUND_ITEM, InviteScreenContent.GAP_28_ITEM,
                InviteScreenContent.TITLE_ITEM, InviteScreenContent.GAP_12_ITEM, InviteScreenContent.SUBTITLE_ITEM,
                InviteScreenContent.GAP_50_ITEM,
            ).forEach { item -> list.item { item.invoke(this, currentComposer, 0) } }
        }
        return Unit
    }
}
