// Forwarding name: saveable.RegistryEntry stands for SaveableStateRegistry.Entry.
package saveable

typealias RegistryEntry = androidx.compose.runtime.saveable.SaveableStateRegistry.Entry
