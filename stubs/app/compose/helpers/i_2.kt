package app.compose.helpers

/** Forwards to androidx.compose.animation.AnimatedContentScope (a navigation destination's content scope). */
typealias i_2 = androidx.compose.animation.AnimatedContentScope
