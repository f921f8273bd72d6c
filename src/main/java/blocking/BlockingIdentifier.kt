package blocking

/** What starts a preset blocking (ScheduleBlockingData.identifier): a time window. */
enum class BlockingIdentifier {
    TIME,
}
