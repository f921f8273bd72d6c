// Forwarding name: app.datastore.DataStore stands for Compose's TextFieldValue (a text field's
// value, as TextChangeCallback stores it).
package app.datastore

typealias DataStore = androidx.compose.ui.text.input.TextFieldValue
