// Stands for a foundation drag node (internal) whose channel takes drag events.
package app.animation

abstract class PointerOwner {
    abstract val channel: kotlinx.coroutines.channels.SendChannel<Any?>?
}
