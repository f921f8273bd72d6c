// Forwarding name: app.registry.RegistryEntryImpl stands for the saveable registry's entry
// (saver.RegistryEntry, Compose's SaveableStateRegistry.Entry: unregister()).
package app.registry

typealias RegistryEntryImpl = saver.RegistryEntry
