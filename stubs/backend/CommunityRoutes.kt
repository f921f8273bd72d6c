/*
 * The backend stand-in's answers for the community feed (BackendServer.kt): posts (text, or an
 * image sent as a multipart form and served back under files/<id>), tags, likes, comments,
 * reports and blocks. Pages are 10 posts, newest first, numbered from 1 in the PageNo header.
 */
package backend

private const val POSTS_PER_PAGE = 10

/**
 * A post as the app's Post reads it, seen by [viewer] (liked, reported); [withComments] for the
 * detail, without the comments of users the viewer blocked.
 */
private fun Post.toJson(viewer: User, withComments: Boolean = false) = mapOf(
    "postId" to postId, "uid" to uid, "username" to username, "type" to type, "title" to title,
    "description" to description, "backgroundColor" to backgroundColor, "tags" to tags, "assetUrl" to assetUrl,
    "time" to time, "liked" to (viewer.uid in likes), "likes" to likes.size, "comments" to comments.size,
    "views" to views, "reported" to (viewer.uid in reports), "flagged" to reports.isNotEmpty(), "flags" to reports.size,
    "blocked" to (uid in viewer.blocked),
    "commentsList" to if (withComments) comments.filter { it.uid !in viewer.blocked }.map {
        mapOf("_id" to it.id, "comment" to it.text, "postId" to it.postId, "time" to it.time, "uid" to it.uid,
            "username" to it.username, "reports" to it.reports.size)
    } else null,
)

private fun Store.findPost(postId: String?) = posts.firstOrNull { it.postId == postId } ?: throw Refusal(404, "post not found")

/** A text post (JSON body) or an image post (multipart form with a "file" part); both on one path. */
fun Store.uploadPost(r: Request): Reply {
    val user = caller(r)
    val postId = newId("post")
    val assetUrl = r.parts["file"]?.let { file ->
        files[postId] = StoredFile(file.contentType ?: "application/octet-stream", file.bytes)
        "${r.baseUrl}files/$postId"
    }
    val username = r.string("Username")?.takeIf { it.isNotBlank() } ?: user.name
    posts.add(0, Post(postId, user.uid, username, r.string("Type"), r.string("Title"), r.string("Description"),
        r.string("BackgroundColor"), r.strings("Tags"), assetUrl, now()))
    return ok(mapOf("info" to "post uploaded", "postId" to postId, "postUrl" to assetUrl))
}

fun Store.file(r: Request): Reply {
    val file = files[r.id] ?: throw Refusal(404, "file not found")
    return Reply(200, file.bytes, file.contentType)
}

fun Store.blockUser(r: Request): Reply {
    val blocked = existing(r.string("BlockedUid"))
    caller(r).blocked.add(blocked.uid)
    return ok(mapOf("info" to "user blocked"))
}

/** The tags in use, most used first; none in use leaves them out (the app then offers its own). */
fun Store.tags(r: Request): Reply {
    val tags = posts.flatMap { it.tags }.groupingBy { it }.eachCount().entries.sortedByDescending { it.value }.map { it.key }
    return ok(mapOf("info" to "tags", "tags" to tags.ifEmpty { null }))
}

/** A page of posts, leaving out those by users the caller blocked. */
fun Store.communityPosts(r: Request): Reply {
    val viewer = caller(r)
    val page = r.header("PageNo")?.toIntOrNull() ?: 1
    val shown = posts.filter { it.uid !in viewer.blocked }.page(page, POSTS_PER_PAGE)
    return ok(mapOf("info" to "page $page", "posts" to shown.map { it.toJson(viewer) }))
}

/** One post with its comments; each look counts as a view. */
fun Store.communityPost(r: Request): Reply {
    val viewer = caller(r)
    val post = findPost(r.query("postId"))
    post.views++
    return ok(mapOf("info" to "post", "post" to post.toJson(viewer, withComments = true)))
}

fun Store.reportPost(r: Request): Reply {
    val post = findPost(r.string("PostId"))
    post.reports.add(caller(r).uid)
    return ok(mapOf("info" to "post reported", "postId" to post.postId))
}

/** Likes the post, or takes the like back when the caller liked it already. */
fun Store.likePost(r: Request): Reply {
    val user = caller(r)
    val post = findPost(r.string("PostId"))
    val liked = user.uid !in post.likes
    if (liked) post.likes.add(user.uid) else post.likes.remove(user.uid)
    return ok(mapOf("info" to if (liked) "liked" else "unliked", "posts" to listOf(post.toJson(user))))
}

fun Store.comment(r: Request): Reply {
    val user = caller(r)
    val post = findPost(r.string("postId"))
    val text = r.string("comment")?.takeIf { it.isNotBlank() } ?: throw Refusal(400, "empty comment")
    post.comments.add(Comment(newId("comment"), post.postId, user.uid, user.name, text, now()))
    return ok(mapOf("info" to "comment added", "posts" to listOf(post.toJson(user))))
}

fun Store.reportComment(r: Request): Reply {
    val user = caller(r)
    val post = findPost(r.string("postId"))
    val comment = post.comments.firstOrNull { it.id == r.string("commentId") } ?: throw Refusal(404, "comment not found")
    comment.reports.add(user.uid)
    return ok(mapOf("info" to "comment reported", "posts" to listOf(post.toJson(user))))
}
