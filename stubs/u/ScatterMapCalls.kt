// Forwarding call: MutableScatterMap.g(key) stands for its get(key); callers import u.g.
package u

fun androidx.collection.MutableScatterMap<Any, Any>.g(key: Any?): Any? = if (key == null) null else get(key)
