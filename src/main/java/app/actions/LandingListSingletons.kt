package app.actions

/**
 * The strict-mode list's fixed items (LandingListContent), as compiled composable singletons: the
 * page title (PinItems.strictModeItem).
 */
object LandingListSingletons {
    @JvmField
    val headerItem: o1.c_2 = o1.c_2(PinItems.strictModeItem, false, -1126703563)
}
