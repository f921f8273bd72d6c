// Forwarding name: resources.PainterResources stands for res.Painters (androidx.compose.ui.res.painterResource
// with an explicit composer; Kotlin callers only).
package resources

typealias PainterResources = res.Painters
