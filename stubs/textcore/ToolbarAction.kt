// Stands for foundation's text toolbar menu items (internal): key, label and icon of each.
package textcore

import android.content.res.Resources

enum class ToolbarAction(val key: Int, private val label: Int, val drawableId: Int) {
    Cut(android.R.id.cut, android.R.string.cut, 0),
    Copy(android.R.id.copy, android.R.string.copy, 0),
    Paste(android.R.id.paste, android.R.string.paste, 0),
    SelectAll(android.R.id.selectAll, android.R.string.selectAll, 0),
    Autofill(android.R.id.autofill, android.R.string.autofill, 0);

    fun resolveString(resources: Resources): String = resources.getString(label)
}
