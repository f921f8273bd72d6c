@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
// Forwarding name: i1.a stands for the Compose runtime's MultiValueMap (internal: a scatter map
// whose values are one item or a list of the items under one key).
package i1

typealias a = androidx.compose.runtime.collection.MultiValueMap<Any, Any>
