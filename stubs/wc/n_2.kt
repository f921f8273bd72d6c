// Forwarding class: wc.n_2 stands for Guava's com.google.common.base.Supplier.
package wc

typealias n_2<T> = com.google.common.base.Supplier<T>
