// Forwarding name: app.compose.unit.PointerPosition stands for androidx.compose.ui.geometry.Offset,
// the pointer position a tap or drag hands on (StateSetterLambdaAppKinds case 13 stores one).
package app.compose.unit

typealias PointerPosition = androidx.compose.ui.geometry.Offset
