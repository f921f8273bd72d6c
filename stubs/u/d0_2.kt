// Forwarding name: u.d0_2 stands for androidx.collection.MutableObjectList.
package u

typealias d0_2 = androidx.collection.MutableObjectList<Any?>
