// Stands for the key of Compose's typeface cache (internal): the font it caches.
package g3

data class e_2(@JvmField val font: Any?)
