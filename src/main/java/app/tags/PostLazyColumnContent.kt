/*
 * Fills the scope passed as its only argument with the post form's items in a fixed order. The
 * order is PostFormSingletons.spacerSmall, title, the title field, description, the body field,
 * addTags, the attachments item, the submit item, and spacerLarge. Each state-bound item is a
 * fresh instance built from the captured states and wrapped by o1.c_2 before a4.k_2.n adds it.
 */
package app.tags

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.animation2.TagsListLambda as SubmitItem
import app.permission2.PostScreenContent as TitleFieldItem
import attachments.AttachmentsItem
import g1.a1_2
import g1.t2

class PostLazyColumnContent(
    @JvmField val characterLimit: Int,
    @JvmField val attachments: SnapshotStateList<*>,
    @JvmField val headerState: a1_2,
    @JvmField val bodyState: a1_2,
    @JvmField val tagsState: a1_2,
    @JvmField val imagesState: a1_2,
    @JvmField val loadingState: t2<*>,
    @JvmField val items: List<*>
) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val scope = o as g0.g_2
        a4.k_2.n(scope, PostFormSingletons.spacerSmall)
        a4.k_2.n(scope, PostFormSingletons.title)
        val titleField = TitleFieldItem(headerState, 2)
        a4.k_2.n(scope, o1.c_2(titleField, true, 1927554336))
        a4.k_2.n(scope, PostFormSingletons.description)
        // imagesState is passed in as the body field's selectedTagsState, and items as its
        // tagList.
        val bodyField = PostBodyField(bodyState, tagsState, imagesState, items, characterLimit)
        a4.k_2.n(scope, o1.c_2(bodyField, true, -1213021534))
        a4.k_2.n(scope, PostFormSingletons.addTags)
        val list = attachments
        val attachmentsItem = AttachmentsItem(list, 4)
        a4.k_2.n(scope, o1.c_2(attachmentsItem, true, -58630108))
        val submitItem = SubmitItem(loadingState, list, 1)
        a4.k_2.n(scope, o1.c_2(submitItem, true, 518565605))
        a4.k_2.n(scope, PostFormSingletons.spacerLarge)
        return Unit
    }
}
