package app.blocking

/**
 * The lists of selected_apps_table rows (their type column): the apps, websites and keywords that
 * the running focus session blocks.
 */
enum class BlockListType(val value: String) {
    SELECTED_BLOCKING_APPS("selected_blocking_apps"),
}
