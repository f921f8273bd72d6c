package lambdas

/** The key of a lazy-list item (kinds 10 and 12, settings and comment rows): its index in [items]. */
class ItemKeyFactory(private val items: List<*>, private val kind: Int) : (Int) -> Any {
    override fun invoke(index: Int): Any = "$kind:$index"
}
