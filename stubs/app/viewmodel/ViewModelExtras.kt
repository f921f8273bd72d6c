// Forwarding name: app.viewmodel.ViewModelExtras stands for androidx.lifecycle.viewmodel.CreationExtras
// (Kotlin callers only).
package app.viewmodel

typealias ViewModelExtras = androidx.lifecycle.viewmodel.CreationExtras
