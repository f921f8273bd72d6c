package runnables

import app.ui.ToastUtils

/**
 * A message shown on the UI thread (kind 22: the room join's message, which DispatchingLambda
 * kind 14 posts there) as a short toast; an empty message (the join's error case) shows nothing.
 */
class MessageRunnable(private val message: String?, private val kind: Int) : Runnable {
    override fun run() {
        if (!message.isNullOrEmpty()) ToastUtils.showToast(message)
    }
}
