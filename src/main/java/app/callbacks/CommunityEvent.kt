package app.callbacks

/** What the community view model tells its screens once (CommunityViewModel.setEvent). */
sealed class CommunityEvent {
    /** An image post went up. */
    object ImageUploadSuccess : CommunityEvent()
}
