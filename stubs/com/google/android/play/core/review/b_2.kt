// Forwards to Play review's ReviewManager (com.google.android.play.core.review): b_2 is the review
// manager that ReviewManagerFactory.create makes over the review service of a context; every call
// goes to that manager.
package com.google.android.play.core.review

import review.ReviewBackend

class b_2(backend: ReviewBackend) : ReviewManager by ReviewManagerFactory.create(backend.context)
