/*
 * Supplies the body of a lazy list that looks endless. When invoked with a LazyListScope in mode
 * 0, it declares Int.MAX_VALUE items whose content is an AppListItem built from the captured list,
 * spacing, selection, scope, list state, label function and text styles. The protected constructor
 * stores everything as Any? plus a mode number. The public constructor fixes mode 0 with typed
 * arguments, and invoke casts them back before use. Any other mode throws IllegalStateException
 * here.
 */
package app.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.theme.ItemTextStyles
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

open class AppListContent protected constructor(
    protected val mode: Int,
    protected val items: Any?,
    protected val itemSpacing: Float,
    protected val selection: Any?,
    protected val scope: Any?,
    protected val styleParams: Any?,
    protected val itemContent: Function1<Any?, Any?>,
    protected val config: Any?
) : Function1<Any?, Any?> {

    /**
     * Fixes mode 0, the case invoke handles in this class.
     */
    constructor(
        items: List<*>,
        itemSpacing: Float,
        selection: MutableState<*>,
        scope: CoroutineScope,
        styleParams: LazyListState,
        itemContent: Function1<Any?, Any?>,
        config: ItemTextStyles
    ) : this(0, items, itemSpacing, selection, scope, styleParams, itemContent, config)

    override fun invoke(argument: Any?): Any? {
        when (mode) {
            // AppListItem maps each row index back into the list by modulo; for example, row 7
            // with 3 items shows items[1].
            0 -> {
                // Effectively endless list; items wrap around the source list
                (argument as LazyListScope).items(
                    Int.MAX_VALUE,
                    itemContent = composableLambdaInstance(
                        -1621710972,
                        true,
                        AppListItem(
                            (items as List<*>),
                            itemSpacing,
                            selection as MutableState<*>,
                            scope as CoroutineScope,
                            styleParams as LazyListState,
                            itemContent,
                            config as ItemTextStyles
                        )
                    ) as (@Composable LazyItemScope.(Int) -> Unit)
                )
                return Unit
            }
            else -> throw IllegalStateException("AppListContent mode $mode: its body stands in AppListContentLibraryCopies")
        }
    }
}
