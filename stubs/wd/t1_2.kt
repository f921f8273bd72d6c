// Forwarding class: wd.t1_2.L stands for savedstate's keyOrValueNotFoundError (a missing saved key).
package wd

object t1_2 {
    @JvmStatic
    fun L(key: String): Nothing = throw IllegalArgumentException("No valid saved state was found for the key '$key'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.")
}
