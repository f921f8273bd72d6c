// Forwarding name: app.saveable.SaveableStateRegistry stands for the app's copy of Compose's
// SaveableStateRegistry (saver.SaveRegistry).
package app.saveable

typealias SaveableStateRegistry = saver.SaveRegistry
