// Forwards to Play review's own review service, the one that ReviewManagerFactory builds for a
// context (com.google.android.play.core.review): it stands for that service by its context.
package review

import android.content.Context

class ReviewBackend(val context: Context)
