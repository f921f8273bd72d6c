package navigation

/** The two faces of the landing page: the community feed, or everything else (home). */
enum class Screen { HOME, COMMUNITY }
