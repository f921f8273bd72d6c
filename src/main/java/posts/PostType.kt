package posts

/** The kind of a community post; [type] is what the backend keeps in the post's Type field. */
enum class PostType(val type: String) { IMAGE("image"), TEXT("text") }
