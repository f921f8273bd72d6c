// Stand-in for Play Core's review error code tables (messages and their names).
package app.review.errors

object ReviewErrorCodes {
    @JvmField val messages: Map<Int, String> = mapOf(
        -1 to "The Play Store app is either not installed or not the official version.",
        -2 to "Call first requestReviewFlow to get the ReviewInfo.",
        -100 to "Retry with an exponential backoff. Consider filing a bug if fails consistently.",
    )
    @JvmField val codeNames: Map<Int, String> = mapOf(-1 to "PLAY_STORE_NOT_FOUND", -2 to "INVALID_REQUEST", -100 to "INTERNAL_ERROR")
}
