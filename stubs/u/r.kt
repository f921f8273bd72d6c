// Forwarding name: u.r stands for androidx.collection.LruCache (of any keys and values).
package u

typealias r = androidx.collection.LruCache<Any, Any>
