package app.ui.modifiers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import clicks.ClickAction
import kotlinx.coroutines.CoroutineScope

/**
 * The composed modifier of an endless picker list's item (app.ui.compose.AppListItem): a tap,
 * without a ripple, scrolls [listState] to the item at [index] ([ClickAction]) in [scope].
 */
class ItemModifierFactory(
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val index: Int,
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        composer.startReplaceGroup(-1466160160)
        var interactions = composer.rememberedValue()
        if (interactions === Composer.Empty) {
            interactions = MutableInteractionSource()
            composer.updateRememberedValue(interactions)
        }
        composer.endReplaceGroup()
        return modifier.clickable(interactions as MutableInteractionSource, null, onClick = ClickAction(scope, listState, index))
    }
}
