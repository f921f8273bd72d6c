package keys

import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo

/**
 * The key of a selection list's row at an index: kind 22 is the apps list (the app's package
 * name), kinds 21 (keywords) and 23 (websites) the entry itself.
 */
class IndexKey(@JvmField val list: List<*>, @JvmField val kind: Int) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        val item = list[index]
        return if (kind == 22) (item as AppUsageInfo).packageName else item as Any
    }
}
