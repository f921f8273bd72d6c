// Stands for Compose's font list loader (androidx.compose.ui.text.font.AsyncFontListLoader,
// internal): the fonts still to load, the typeface to show meanwhile, the request, the typeface
// cache, the completion callback and the font loader; a is the suspending load that a merged
// coroutine body (SuspendTask kind 4) runs. The fonts it would load come from copies of Compose's
// resolver that nothing in the app runs, so the load has nothing to do.
package g3

open class c_2(
    @JvmField val fontList: Any?,
    @JvmField val initialType: Any?,
    @JvmField val typefaceRequest: Any?,
    @JvmField val asyncTypefaceCache: Any?,
    @JvmField val onCompletion: (Any?) -> Unit,
    @JvmField val platformFontLoader: Any?,
) {
    open suspend fun a() {
    }
}
