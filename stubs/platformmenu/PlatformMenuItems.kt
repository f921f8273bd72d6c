// Stands for foundation's platform (API 28) context-menu items (internal); nothing is added here.
package platformmenu

object PlatformMenuItems {
    @JvmStatic
    fun addPlatformItem(scope: Any?, context: android.content.Context, item: Any?) {
    }
}
