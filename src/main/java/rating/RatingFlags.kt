package rating

import popup.PopupDecider

/** Whether the rating popup was already shown (closed) in this run: PopupDecider then offers it no more. */
object RatingFlags {
    var forceRatingShown: Boolean
        get() = PopupDecider.ratingSuppressed
        set(value) {
            PopupDecider.ratingSuppressed = value
        }
}
