/*
 * Holds feedback text, empty by default, as immutable data-class state.
 */
package app.landing.content

import t8.n_2

data class UserFeedbackState(val temp: String = "") : n_2
