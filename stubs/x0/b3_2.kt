// Forwarding name: x0.b3_2 stands for androidx.compose.material3.SnackbarData (the snackbar a
// SnackbarHostState shows; its action button resumes the caller through performAction).
package x0

typealias b3_2 = androidx.compose.material3.SnackbarData
