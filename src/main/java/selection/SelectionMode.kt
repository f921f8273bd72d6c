package selection

/** Which picker the schedule editor shows: none, the app list, or the from or to time. */
enum class SelectionMode {
    NONE,
    SELECT_APP,
    FROM_TIME,
    TO_TIME,
}
