/*
 * A singleton holding one post id, delegated to stringPref with an empty-string default.
 */
package app.post

import app.thread.ThreadConfinedState

object PostHolder : ThreadConfinedState() {
  var mPostId: String by stringPref(defaultValue = "")
}
