package status

/** Where a referral milestone stands: the one being worked toward, later ones, or reached ones. */
enum class SessionStatus { RUNNING, UPCOMING, COMPLETED }
