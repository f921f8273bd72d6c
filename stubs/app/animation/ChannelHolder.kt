// Forwarding name: app.animation.ChannelHolder stands for kotlinx.coroutines.channels.ProducerScope
// (a coroutine with the channel it sends to), as a merged coroutine body reads it (Kotlin callers only).
package app.animation

typealias ChannelHolder = kotlinx.coroutines.channels.ProducerScope<Any?>
