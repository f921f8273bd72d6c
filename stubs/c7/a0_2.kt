// Forwarding class: c7.a0_2: t() the app's context in the chosen language (AppUtils.getLocalizedContext),
// O(constraints) Compose's Constraints of a packed value; h stands for foundation's LazyList (the body of LazyColumn and LazyRow)
// called with an explicit composer: (modifier, state, contentPadding, isVertical, flingBehavior,
// userScrollEnabled, overscrollEffect, the column's alignment and arrangement, the row's alignment
// and arrangement, content); unset ones take LazyColumn's / LazyRow's defaults.
package c7

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import g1.runComposable

object a0_2 {
    @JvmStatic
    fun t(): android.content.Context = app.links.AppUtils.getLocalizedContext()

    /**
     * This returns its argument unchanged, so callers get the packed value itself rather than a
     * Constraints built from it.
     */
    @JvmStatic
    fun O(constraints: Any?): Any? = constraints

    /**
     * The changed and mask arguments are ignored. A null argument takes the LazyColumn or LazyRow
     * default, and userScrollEnabled is used exactly as passed. Unlike LazyList, reverseLayout is
     * not a parameter here, so it stays false.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun h(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, isVertical: Boolean,
        flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, overscrollEffect: OverscrollEffect?,
        horizontalAlignment: Alignment.Horizontal?, verticalArrangement: Arrangement.Vertical?,
        verticalAlignment: Alignment.Vertical?, horizontalArrangement: Arrangement.Horizontal?,
        content: Function1<*, *>?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = composer.runComposable {
        val body: LazyListScope.() -> Unit = { (content as? (LazyListScope) -> Unit)?.invoke(this) }
        if (isVertical) {
            LazyColumn(
                modifier = modifier ?: Modifier,
                state = state ?: rememberLazyListState(),
                contentPadding = contentPadding ?: PaddingValues(0.dp),
                verticalArrangement = verticalArrangement ?: Arrangement.Top,
                horizontalAlignment = horizontalAlignment ?: Alignment.Start,
                flingBehavior = flingBehavior ?: ScrollableDefaults.flingBehavior(),
                userScrollEnabled = userScrollEnabled,
                overscrollEffect = overscrollEffect ?: rememberOverscrollEffect(),
                content = body,
            )
        } else {
            LazyRow(
                modifier = modifier ?: Modifier,
                state = state ?: rememberLazyListState(),
                contentPadding = contentPadding ?: PaddingValues(0.dp),
                horizontalArrangement = horizontalArrangement ?: Arrangement.Start,
                verticalAlignment = verticalAlignment ?: Alignment.Top,
                flingBehavior = flingBehavior ?: ScrollableDefaults.flingBehavior(),
                userScrollEnabled = userScrollEnabled,
                overscrollEffect = overscrollEffect ?: rememberOverscrollEffect(),
                content = body,
            )
        }
    }
}
