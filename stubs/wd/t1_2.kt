// Stands for kotlinx.serialization's buildSerialDescriptor (the library is not part of this build):
// y(name, kind, typeParameters, builder) makes a descriptor that only names itself; L stands for
// savedstate's keyOrValueNotFoundError (a missing saved key).
package wd

object t1_2 {
    @JvmStatic
    fun y(name: String, kind: Any?, typeParameters: Array<qi.f_2>, builder: Any?): qi.f_2 = object : qi.f_2 {
        override fun toString(): String = name
    }

    @JvmStatic
    fun L(key: String): Nothing = throw IllegalArgumentException("No valid saved state was found for the key '$key'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.")
}
