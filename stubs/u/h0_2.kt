// Forwarding name: u.h0_2 stands for androidx.collection.MutableScatterMap.
package u

typealias h0_2 = androidx.collection.MutableScatterMap<Any, Any>
