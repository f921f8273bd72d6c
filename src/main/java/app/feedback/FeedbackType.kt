package app.feedback

/** The outcome an action reports to the user (fail: it went wrong). */
enum class FeedbackType { fail }
