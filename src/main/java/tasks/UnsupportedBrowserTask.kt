package tasks

import kotlinx.coroutines.CoroutineScope
import org.syretec.galvebex.utils.broadcastReceivers.BrowserBlockingUtils

/**
 * The coroutine that the strict-mode page's unsupported-browser switch starts on IO once the switch
 * is on (SwitchedCallback kind 6): the installed browsers are read again, so the block-detect
 * service blocks each of them. Compiled suspend-lambda form: (kind, completion, arity).
 */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun UnsupportedBrowserTask(kind: Int, completion: kotlin.coroutines.Continuation<Any?>?, arity: Int): suspend CoroutineScope.() -> Unit =
    { BrowserBlockingUtils.initializeBlockingAllInstalledBrowser() }
