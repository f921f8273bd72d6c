// Stands for Compose's typeface cache writer (internal outline, f0: put the loaded typeface of a
// font into the cache). Only copies of Compose's resolver call it; it keeps nothing.
package aa

object g_2 {
    @JvmStatic
    fun f0(cache: Any?, font: Any?, loader: Any?, typeface: Any?) {
    }
}
