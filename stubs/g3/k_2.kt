// Stands for Compose's FontFamilyResolverImpl (internal) as a copied resolver lambda reads it: the
// font loader (a, its context in a_3), the font-list adapter (d: its typeface cache a and its
// coroutine scope b), the platform resolver holder (e, in a_3) and the default-typeface maker (f).
package g3

abstract class k_2 {
    abstract val a: FontLoader
    abstract val d: FontListAdapter
    abstract val e: Holder
    abstract val f: (Any?) -> Any?

    abstract class FontLoader {
        abstract val a_3: Any?
    }

    abstract class FontListAdapter {
        abstract val a: AsyncCache
        abstract val b: kotlinx.coroutines.CoroutineScope
    }

    /** The typeface cache: its resolved entries (b), its permanent ones (c) and its lock (d). */
    abstract class AsyncCache {
        abstract val b: Any?
        abstract val c: Any?
        abstract val d: Any?
    }

    abstract class Holder {
        abstract val a_3: Any?
    }
}
