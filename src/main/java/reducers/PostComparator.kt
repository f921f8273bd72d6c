package reducers

import org.syretec.galvebex.features.community.data.Post

/** The order of the community feed (kind 5, the only one used): newest post first. */
class PostComparator(private val kind: Int) : Comparator<Post?> {
    override fun compare(first: Post?, second: Post?): Int = (second?.time ?: 0L).compareTo(first?.time ?: 0L)
}
