package postdetail

import app.thread.ThreadConfinedState

/** The extras of PostDetailActivity's intent, read and written while a bundle is bound. */
object PostDetailExtras : ThreadConfinedState() {

    /** The id of the post that the page shows. */
    var postId: String
        get() = currentBundle?.getString("postId") ?: ""
        set(value) {
            check(!isReadOnly) { "the post detail extras are read only here" }
            currentBundle?.putString("postId", value)
        }
}
