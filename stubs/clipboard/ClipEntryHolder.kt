// Forwarding name: clipboard.ClipEntryHolder stands for androidx.compose.ui.platform.ClipEntry.
package clipboard

typealias ClipEntryHolder = androidx.compose.ui.platform.ClipEntry
