// Forwarding name: z1.a0_2 stands for androidx.compose.ui.graphics.ImageBitmap (an app icon held by
// a list item).
package z1

typealias a0_2 = androidx.compose.ui.graphics.ImageBitmap
