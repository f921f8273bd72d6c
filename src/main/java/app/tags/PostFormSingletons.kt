package app.tags

import o1.c_2

/**
 * The post form's fixed rows (PostFormItems' shared instances) as the composable lambdas that
 * LazyListScope.item takes, made once like the compiler's ComposableSingletons.
 */
object PostFormSingletons {
    @JvmField
    val spacerSmall = c_2(PostFormItems.spacerSmallItem, false, 1526071385)

    @JvmField
    val title = c_2(PostFormItems.titleItem, false, -1083414726)

    @JvmField
    val description = c_2(PostFormItems.descriptionItem, false, 1012123387)

    @JvmField
    val addTags = c_2(PostFormItems.addTagsItem, false, -887371012)

    @JvmField
    val spacerLarge = c_2(PostFormItems.spacerLargeItem, false, 1208170749)
}
