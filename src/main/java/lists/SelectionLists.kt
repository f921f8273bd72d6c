package lists

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import g1.runComposable
import org.syretec.galvebex.R

/** The create-schedule form's website and keyword lists in the compiled form (composer and changed mask). */
object SelectionLists {
    /** The chosen websites under their title; the add button runs [onEdit] (opens the website selection). */
    @JvmStatic
    fun PrimaryItemList(items: List<*>, onEdit: kotlin.jvm.functions.Function0<*>, composer: Composer, changed: Int) =
        composer.runComposable(changed) { ItemList(stringResource(R.string.websites_tag), stringResource(R.string.add_websites_tag), items, onEdit) }

    /** The chosen keywords under their title; the add button runs [onEdit] (opens the keyword selection). */
    @JvmStatic
    fun SecondaryItemList(items: List<*>, onEdit: kotlin.jvm.functions.Function0<*>, composer: Composer, changed: Int) =
        composer.runComposable(changed) { ItemList(stringResource(R.string.keywords_tag), stringResource(R.string.add_keywords_tag), items, onEdit) }
}

@Composable
private fun ItemList(title: String, add: String, items: List<*>, onEdit: kotlin.jvm.functions.Function0<*>) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Row(Modifier.fillMaxWidth()) {
            Text(title, Modifier.weight(1f), color = Color.White)
            TextButton(onClick = { onEdit.invoke() }) { Text(add) }
        }
        for (item in items) Text(item.toString(), color = Color.Gray)
    }
}
