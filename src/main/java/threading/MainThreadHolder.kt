/*
 * Caches the main looper's thread once, when this object first initializes.
 */
package threading

import android.os.Looper

object MainThreadHolder {
    @JvmField
    val mainThread: Thread = Looper.getMainLooper()!!.thread
}
