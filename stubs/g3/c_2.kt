package g3

/**
 * Stands for Compose's font list loader (androidx.compose.ui.text.font.AsyncFontListLoader,
 * internal): a is the suspending load that a merged coroutine body (SuspendTask kind 4) runs.
 */
abstract class c_2 {
    abstract suspend fun a()
}
