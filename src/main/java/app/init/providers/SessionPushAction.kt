package app.init.providers

/**
 * A frame callback (the frame time in nanoseconds). Kind 12 is the one SyncTaskCoroutine's kind 0
 * hands to each frame while it waits for one frame after another; it reads nothing and changes
 * nothing.
 */
class SessionPushAction(val kind: Int) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) = Unit
}
