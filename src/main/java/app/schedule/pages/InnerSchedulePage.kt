package app.schedule.pages

/** The page open inside the schedule screen (ScheduleSessionState.innerSchedulePages); NONE is the list; the selection pages
 * of the create-schedule form are SELECT_WEBSITE and SELECT_KEYWORD (ScheduleNavigationAction). */
enum class InnerSchedulePage {
    NONE,
    SELECT_WEBSITE,
    SELECT_KEYWORD,
}
