// Forwards to androidx.core.content.ContextCompat under its short name.
package f4

import android.content.Context
import androidx.core.content.ContextCompat

object a {
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
