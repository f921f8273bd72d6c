package app.data

import androidx.room.EntityInsertAdapter
import com.airbnb.mvrx.compose.collectAsState
import g1.runComposable
import androidx.sqlite.SQLiteStatement
import org.syretec.galvebex.data.database.appBlockCount.AppBlockCountItemModel

/**
 * The insert adapter of `app_block_count_table` (DbHolder.cache), in the shape Room 2.7
 * generates. A row with a key already stored replaces it.
 */
class DataConverter(val kind: Int) : EntityInsertAdapter<AppBlockCountItemModel>() {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `app_block_count_table` (`key`,`packageName`) VALUES (?,?)"

    override fun bind(statement: SQLiteStatement, entity: AppBlockCountItemModel) {
        statement.bindLong(1, entity.key)
        statement.bindText(2, entity.packageName)
    }

    // Statics that screens reach under this name.
    companion object {
        /** Mavericks' collectAsState of [property] of [viewModel]'s state, with the caller's composer. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <S : com.airbnb.mvrx.MavericksState> collectState(
            viewModel: com.airbnb.mvrx.MavericksViewModel<S>,
            property: kotlin.reflect.KProperty1<*, *>,
            composer: androidx.compose.runtime.Composer,
        ): androidx.compose.runtime.MutableState<Any?> {
            val state = composer.runComposable { viewModel.collectAsState(property as kotlin.reflect.KProperty1<S, Any?>) }
            // Read-only: the callers (and the lambdas they hand it to) only read it.
            return object : androidx.compose.runtime.MutableState<Any?> {
                override var value: Any?
                    get() = state.value
                    set(_) = throw UnsupportedOperationException("read-only state")
                override fun component1(): Any? = value
                override fun component2(): (Any?) -> Unit = { value = it }
            }
        }

        /** A dialog with a spinner while [show] (the share sheet is being prepared). */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun LoadingDialog(context: android.content.Context, show: Boolean) {
            if (!show) return
            androidx.compose.ui.window.Dialog(onDismissRequest = {}) {
                androidx.compose.material3.CircularProgressIndicator(color = androidx.compose.ui.graphics.Color.White)
            }
        }
    }
}
