// Forwarding name: handles.Cursor2 stands for Compose foundation's text Handle (internal enum).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package handles

internal object Cursor2 {
    val Cursor: androidx.compose.foundation.text.Handle get() = androidx.compose.foundation.text.Handle.Cursor
}
