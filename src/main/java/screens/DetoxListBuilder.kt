package screens

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import g1.runComposable
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import runtime.MutableStateHolder

/**
 * The app-detox list in compiled-lambda form (composer, changed), written from its first-commit
 * caller, app.compose.screens.ScreenContentLambdaWaitingKinds kind 3: a LazyColumn with one row per
 * element of [firstItems], then one per element of [secondItems], each showing the element's own
 * name/label/title (else its text form). The holders, the view model and the flag are handed in by
 * the caller; no caller says what a row's tap does, so the rows take none.
 */
class DetoxListBuilder(
    private val firstItems: SnapshotStateList<*>?,
    private val secondItems: SnapshotStateList<*>?,
    private val firstHolder: MutableStateHolder?,
    private val secondHolder: MutableStateHolder?,
    private val viewModel: AppDetoxViewModel?,
    private val flag: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.runComposable(changed) {
        LazyColumn {
            items(firstItems?.toList() ?: emptyList<Any?>()) { Text(itemLabel(it)) }
            items(secondItems?.toList() ?: emptyList<Any?>()) { Text(itemLabel(it)) }
        }
    }
}

/** An element's own name, label or title (its getter of that name), else its text form. */
internal fun itemLabel(item: Any?): String {
    if (item == null) return ""
    for (getter in listOf("getName", "getLabel", "getTitle")) {
        val method = item.javaClass.methods.firstOrNull { it.name == getter && it.parameterCount == 0 } ?: continue
        val value = method.invoke(item)
        if (value != null) return value.toString()
    }
    return item.toString()
}
