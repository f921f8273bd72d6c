// Forwarding class: b7.w_2 stands for WorkManager's Logger (e() = Logger.get(), a(tag, message) =
// debug).
package b7

object w_2 {
    @JvmStatic
    fun e(): Log = Log

    object Log {
        fun a(tag: String, message: String) = androidx.work.Logger.get().debug(tag, message)
    }
}
