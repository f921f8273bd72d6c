// Stands for Compose's PlatformTypefaces (internal): a(family, weight, style) for a generic family,
// d(weight, style) for the default one.
package g3

abstract class w_2 {
    abstract fun a(family: Any?, weight: t_2, style: Int): Any?
    abstract fun d(weight: t_2, style: Int): Any?
}
