// Forwarding class: c2.o_2 stands for androidx.core.os.HandlerCompat's API 28 part (e: createAsync).
package c2

import android.os.Handler
import android.os.Looper

object o_2 {
    @JvmStatic
    fun e(looper: Looper): Handler = Handler.createAsync(looper)
}
