// Stands for the compiled clipboard tasks of foundation's text toolbar (internal: cut, copy, paste
// as kinds 1-3), suspending blocks over the selection manager; nothing in the app runs them.
package textfield

class ToolbarClipboardTask(
    @JvmField val manager: ZoomTextStateWriter,
    @JvmField val continuation: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
    }
}
