package community

/** The kind of a community post (image or text), as the post form checks it. */
typealias PostTypeIdentifier = posts.PostType
