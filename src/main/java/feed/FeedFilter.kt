package feed

/**
 * The community page that is shown: the feed of all posts, the choice of a post kind, or the form
 * for a text or an image post (CommunityState.selectedPage). The same four pages are named
 * posts.PostScreen in app.community.ActionTypeMap.
 */
enum class FeedFilter { ALL_POST, CREATE_POST, CREATE_TEXT_POST, CREATE_IMAGE_POST }
