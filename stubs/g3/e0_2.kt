// Stands for Compose's TypefaceResult (internal): b() is whether it may be cached.
package g3

abstract class e0_2 {
    abstract fun b(): Boolean
}
