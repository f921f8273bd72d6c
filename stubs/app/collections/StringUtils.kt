// Forwarding class: app.collections.StringUtils stands (in these members) for the compiled layouts'
// composite-key-hash update (Updater.set of SetCompositeKeyHash, as u.c0_2.w), under its callers'
// names.
package app.collections

import androidx.compose.runtime.Composer

object StringUtils {
    @JvmStatic
    fun updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) = u.c0_2.w(hash, composer, value, setter)

    @JvmStatic
    fun applyCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) = u.c0_2.w(hash, composer, value, setter)

    @JvmStatic
    fun updateKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) = u.c0_2.w(hash, composer, value, setter)

    @JvmStatic
    fun setIfChanged(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) = u.c0_2.w(hash, composer, value, setter)

    /** opens two replace groups (outerKey, innerKey) and reads the slot (as u.c0_2.m) */
    @JvmStatic
    fun startRememberGroup(composer: Composer, outerKey: Int, innerKey: Int): Any? = u.c0_2.m(composer, outerKey, innerKey)
}
