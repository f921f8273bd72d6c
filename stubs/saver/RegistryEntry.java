// Forwarding name: saver.RegistryEntry stands for Compose's SaveableStateRegistry.Entry (the handle
// that registerProvider hands back; unregister() removes the provider).
package saver;

public interface RegistryEntry extends androidx.compose.runtime.saveable.SaveableStateRegistry.Entry {
}
