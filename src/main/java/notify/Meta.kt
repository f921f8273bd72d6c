/*
 * Holds click behaviour and contacts for a notification. The hash also reserves slots for fields
 * that toString prints with fixed null, false or 0 values.
 */
package notify

import android.app.PendingIntent

class Meta {
    var clickIntent: PendingIntent? = null
    val cancelOnClick: Boolean = true
    val contacts: ArrayList<Any> = ArrayList()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // contacts compares element by element in order, so the same items in a different order
        // are unequal.
        if (other !is Meta) return false
        return clickIntent == other.clickIntent &&
            cancelOnClick == other.cancelOnClick &&
            contacts == other.contacts
    }

    override fun hashCode(): Int {
        // clearIntent, category, group, localOnly, sticky and timeout are fixed
        // at null/false/0 and only add their factors of 31
        var result = (clickIntent?.hashCode() ?: 0) * 961
        // 28629151 is 31 to the fifth power, covering five fixed fields. The extra *31 covers the
        // sixth.
        result = (result + (if (cancelOnClick) 1 else 0)) * 28629151 * 31
        return result + contacts.hashCode()
    }

    override fun toString(): String =
        "Meta(clickIntent=$clickIntent, clearIntent=null, cancelOnClick=$cancelOnClick" +
            ", category=null, group=null, localOnly=false, sticky=false, timeout=0, contacts=$contacts)"
}
