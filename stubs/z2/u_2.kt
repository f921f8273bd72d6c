package z2

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Stands for androidx.compose.ui.semantics.SemanticsProperties as a merged lambda sets one of its
 * Boolean properties (l); a sets the value on a receiver.
 */
object u_2 {
    @JvmField
    val l = Key(SemanticsPropertyKey<Boolean>("l"))

    class Key(private val key: SemanticsPropertyKey<Boolean>) {
        fun a(receiver: SemanticsPropertyReceiver, value: Boolean) = receiver.set(key, value)
    }

    /** SemanticsProperties.TestTag: a sets the receiver's test tag (as Modifier.testTag does). */
    @JvmField
    val y = TagKey()

    class TagKey {
        fun a(receiver: SemanticsPropertyReceiver, value: String) = receiver.set(SemanticsProperties.TestTag, value)
    }
}
