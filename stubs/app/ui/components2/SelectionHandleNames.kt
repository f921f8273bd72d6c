// Forwarding names: the text-selection handle semantics of Compose foundation (internal) under the
// names a merged state updater (app.coroutines.StateUpdater kind 5) writes them with:
// ColorKey.semanticsKey is SelectionHandleInfoKey, Modifier2(...) a SelectionHandleInfo of a handle,
// its packed position, its anchor and visibility, Alignment.Middle SelectionHandleAnchor.Middle.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.components2

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.SelectionHandleInfoKey
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsPropertyKey

internal object ColorKey {
    val semanticsKey: SemanticsPropertyKey<SelectionHandleInfo> get() = SelectionHandleInfoKey
}

internal object Alignment {
    val Middle: SelectionHandleAnchor get() = SelectionHandleAnchor.Middle
}

internal fun Modifier2(backgroundColor: Handle, borderColor: Long, shape: SelectionHandleAnchor, useColorFilter: Boolean): SelectionHandleInfo =
    SelectionHandleInfo(backgroundColor, Offset(borderColor), shape, useColorFilter)
