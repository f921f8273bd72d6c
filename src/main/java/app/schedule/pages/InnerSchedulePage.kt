package app.schedule.pages

/** The page open inside the schedule screen (ScheduleSessionState.innerSchedulePages); NONE is the list. */
enum class InnerSchedulePage {
    NONE,
}
