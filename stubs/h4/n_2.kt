// Forwarding class: h4.n_2 stands for androidx.core.content.res.ResourcesCompat (b = getFont).
package h4

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

object n_2 {
    @JvmStatic
    fun b(context: Context, id: Int): Typeface? = ResourcesCompat.getFont(context, id)
}
