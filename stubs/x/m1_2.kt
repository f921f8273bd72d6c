// Forwarding name: x.m1_2 stands for the State that animation-core's animate*AsState and
// transition animations hand back (androidx.compose.runtime.State).
package x

typealias m1_2 = androidx.compose.runtime.State<Any?>
