// Forwarding name: fi.j stands for kotlinx.coroutines.channels.Channel.
package fi

typealias j = kotlinx.coroutines.channels.Channel<Any?>
