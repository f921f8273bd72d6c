/*
 * Holds the text fields of an expanded notification. Equality and hashing use only these four
 * strings, and toString reports a largeIcon slot that is always null.
 */
package notify

import app.ui.ActionRouter

class BigText : ActionRouter() {
    var title: String? = null
    var text: String? = null
    var expandedText: String? = null
    var bigText: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BigText) return false
        return title == other.title &&
            text == other.text &&
            expandedText == other.expandedText &&
            bigText == other.bigText
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        // largeIcon is always null, so it only adds a factor of 31
        result = (result * 31 + (text?.hashCode() ?: 0)) * 961
        result = (result + (expandedText?.hashCode() ?: 0)) * 31
        // Example: all fields null gives 0. With only title hash 1, the result is
        // ((1*31+0)*961+0)*31+0 = 923521. Int overflow wraps silently.
        return result + (bigText?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "BigText(title=$title, text=$text, largeIcon=null, expandedText=$expandedText, bigText=$bigText)"
}
