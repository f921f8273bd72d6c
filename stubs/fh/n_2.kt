// Forwarding name: fh.n_2 stands for kotlin.collections.ArrayDeque.
package fh

typealias n_2<T> = kotlin.collections.ArrayDeque<T>
