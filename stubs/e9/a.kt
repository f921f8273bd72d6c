// Stands for accompanist's MutablePermissionState (internal) as its compiled lambdas read it: a()
// is the current permission status, c the state holding it, d the launcher.
package e9

abstract class a {
    abstract fun a(): Any?
    abstract val c: Any?
    abstract var d: Any?
}
