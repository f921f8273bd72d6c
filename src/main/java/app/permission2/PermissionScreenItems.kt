package app.permission2

/**
 * The accessibility-permission page's list items (PinListContent kind 2) under the names that
 * list reads: each is one of PermissionItems' shared instances, in the page's order (top spacer,
 * title, message, divider, then the two folding sections: spacer, message while open, spacer,
 * divider, spacer).
 */
object PermissionScreenItems {
    @JvmField val absolutePath = PermissionItems.spacer54
    @JvmField val configPath = PermissionItems.title
    @JvmField val appPages = PermissionItems.spacer10
    @JvmField val multiFlowEdge = PermissionItems.firstMessage
    @JvmField val defaultExecutor = PermissionItems.spacer34
    @JvmField val nodeEdge = PermissionItems.firstDivider
    @JvmField val singleEdge = PermissionItems.spacer20
    @JvmField val ranges = PermissionItems.spacer13
    @JvmField val mediaDir = PermissionItems.secondMessage
    @JvmField val composeView = PermissionItems.spacer15
    @JvmField val androidStart = PermissionItems.secondDivider
    @JvmField val colorScheme = PermissionItems.spacer27
    @JvmField val ranges2 = PermissionItems.secondSpacer13
    @JvmField val ranges3 = PermissionItems.thirdMessage
    @JvmField val ranges4 = PermissionItems.secondSpacer15
    @JvmField val ranges5 = PermissionItems.thirdDivider
    @JvmField val ranges6 = PermissionItems.spacer100
}
