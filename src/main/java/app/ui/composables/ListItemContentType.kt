package app.ui.composables

/**
 * The content type of an item of [OnboardingListContent]'s lists (items(count, contentType)), one
 * kind per section: the lists give no content type, so every index answers null, as the
 * default of LazyListScope.items does.
 */
class ListItemContentType(
    @JvmField val items: List<*>,
    @JvmField val kind: Int,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = null
}
