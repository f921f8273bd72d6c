// Stands for an entry of Compose's typeface cache (internal): the typeface in a.
package g3

abstract class d_2 {
    abstract val a: Any?
}
