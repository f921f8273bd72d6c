// Forwarding name: z.i_2 stands for androidx.compose.foundation.OverscrollEffect.
package z

typealias i_2 = androidx.compose.foundation.OverscrollEffect
